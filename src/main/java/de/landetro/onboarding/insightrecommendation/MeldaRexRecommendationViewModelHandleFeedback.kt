/*
 * Builds a feedback request for the current recommendation's course and sends it, doing nothing
 * when the recommendation or its course id is null.
 */
package de.landetro.onboarding.insightrecommendation

import kotlinx.coroutines.flow.collect
import unnamed.InsightFeedbackRequest

/**
 * Sends the user's feedback on the current recommendation.
 */
internal suspend fun MeldaRexRecommendationViewModel.handleFeedback(feedback: String) {
    val recommendation = recommendation ?: return
    val courseId = recommendation.courseId() ?: return
    val request = InsightFeedbackRequest(courseId, contentType, feedback)

    insightsRepository.submitFeedback(request)
        .collect()
}
