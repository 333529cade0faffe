/*
 * Routes to main-level screens, with tabs chosen by integer page id.
 */
package de.landetro.navigation

import de.landetro.common.data.UserTemplate

interface AppNavigation {
    fun openMainActivity(openPaywall: Boolean? = null)
    fun openStarterActivity()
    fun openUserToolTestActivity(template: UserTemplate)
    fun openResultDetails(id: String, isNew: Boolean)
    fun openTab(pageId: Int)
}
