/*
 * Loads pages for an assessment through the repository's data source and collects the results into
 * a StateCollector tied to the view model.
 */
package app.insights2

import app.consultation.StateCollector
import pages.FetchPagesSuspend

private suspend fun loadPages(viewModel: InsightsViewModel, assessmentId: String, isRefresh: Boolean) {
    val repository = viewModel.repository
    repository.dataSource.load(FetchPagesSuspend(isRefresh, repository, assessmentId, null), null)
        .collect(StateCollector(viewModel, 20))
}
