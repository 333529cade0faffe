/*
 * Acts as a callback whose behaviour is chosen by index. With index 0 it takes a TaskResult and,
 * on RESULT_OK with a note extra, pushes feedback for the current insight page. Any other index
 * expects Unit and shows the message on the feedback view.
 */
package meldarex

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.intent.TaskResult
import de.landetro.insights.ui.insightdetails.widget.InsightFeedbackView
import de.landetro.onboarding.insight.MeldaRexActivity
import insight.FeedbackRequest
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MeldaRexHandler internal constructor(private val activity: MeldaRexActivity,
                                                    private val index: Int) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (index) {
            0 -> {
                // A param of another type throws ClassCastException here.
                param as TaskResult
                activity.viewModel.apply {
                    if (param.resultCode == Activity.RESULT_OK) {
                        val note = param.data?.getStringExtra("NOTE_EXTRA")
                        // Nothing is sent or signalled when the note extra is absent.
                        note?.let { n ->
                            viewModelScope.launch {
                                val feedbackRequest = FeedbackRequest(
                                        slug = insightPage.slug,
                                        type = selectedInsightKey,
                                        notes = n
                                )
                                // collect() with no action runs the flow to completion and
                                // discards its values.
                                insightsRepository.pushFeedbackV2(request = feedbackRequest).collect()
                            }
                            // This runs right after launch, without waiting for the feedback push
                            // to finish.
                            feedbackResult.i(Unit)
                        }
                    }
                }
            }
            else -> {
                param as Unit
                (activity.binding.similar.similar as InsightFeedbackView).showMessage()
            }
        }
    }
}
