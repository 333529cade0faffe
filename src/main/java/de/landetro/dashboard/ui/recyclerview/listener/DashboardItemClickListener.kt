/*
 * Declares the click callbacks that dashboard list rows report to their host. The view holders
 * here receive the listener typed as ItemClickListener and cast it back to call these methods, so
 * whatever is passed to their bind must implement this interface.
 */
package de.landetro.dashboard.ui.recyclerview.listener

import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.dashboard.model.Exercise
import de.landetro.dashboard.model.RemoteInfoObject
import de.landetro.dashboard.model.Snack
import de.landetro.gallalix.data.Questions
import de.landetro.paywall.data.DiscountOffer

interface DashboardItemClickListener : ItemClickListener {
    fun onCourseClicked(courseDeeplink: String)
    fun onExerciseClicked(exercise: Exercise, courseId: Int)
    fun onRemoteInfoClicked(remoteInfoObject : RemoteInfoObject)
    /**
     * yesClicked defaults to null, so callers may leave it out and pass isSessionReset by name.
     */
    fun onAnswerClicked(questions: Questions?, yesClicked: Boolean? = null, isSessionReset: Boolean)
    fun onAddMoodClicked()
    fun onHistoryCardClicked(source: String)
    fun onCourseHeadlineClicked()
    fun onSnackClicked(snack: Snack)
    fun onInsightEmptyCardClicked()
    fun onInsightHeadlineClicked()
    fun onDiscountOfferClicked(offer: DiscountOffer)
    fun onDiscountOfferClose(offer: DiscountOffer)
    fun onRetryClicked()
}
