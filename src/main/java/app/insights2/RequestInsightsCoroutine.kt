/*
 * Opens the insight for an assessment through the view model's insights repository.
 */
package app.insights2

private suspend fun requestInsights(viewModel: InsightsViewModel, assessmentId: String) {
    viewModel.insightsRepository.openInsight(assessmentId)
}
