/*
 * Streams page loads from the view model's repository and collects each emission through a
 * StateCollector tied to that view model.
 */
package results.overview

import app.consultation.StateCollector
import results.data.PageRepositoryLoad

class LoadResultsCoroutine(
    private val viewModel: ResultsViewModel,
) {

    suspend fun invoke() = viewModel.repository
            .pages
            .loadFlow(PageRepositoryLoad(viewModel.repository, null), null)
            .collect(StateCollector(viewModel, 18));
}
