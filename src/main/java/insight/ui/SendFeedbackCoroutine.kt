/*
 * Builds an InsightFeedback from pageId, feedbackType and the text, so both lateinit fields must
 * already be set, then passes the repository's result to y_2.d.
 */
package insight.ui

import Fb.y_2
import insight.model.InsightFeedback
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.sendFeedback(
    viewModel: InsightViewModel,
    feedback: String
) {
    val request = InsightFeedback(viewModel.pageId, viewModel.feedbackType, feedback)
    y_2.d(viewModel.repository.sendFeedback(request))
}
