package de.landetro.common.listener

import de.landetro.common.data.ProgressStatus

/**
 * A navigation listener is used to communicate tab events like removing the notification marks
 * or showing the course progress.
 */
interface NavigationListener {
    fun removeProfileBadge()
    fun showProgressStatus(progressStatus: ProgressStatus)
    /**
     * The result id selects which results badge is cleared.
     */
    fun removeResultsBadge(resultId: String)
}
