/*
 * Suspending callable that sends the stored FeedbackRequest through the repository's API
 * insightFeedback call.
 */
package app.insights

import insight.FeedbackRequest

class FeedbackInsightAction(
    private val repository: InsightsRepository,
    private val insight: FeedbackRequest,
) {
    suspend operator fun invoke() = repository.api.insightFeedback(insight)
}
