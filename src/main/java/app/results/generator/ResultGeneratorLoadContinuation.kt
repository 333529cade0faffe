/*
 * Runs a LoadSessionBlock for the view model's sessionId through the repository's executor and
 * collects the results with a StateCollector.
 */
package app.results.generator

import app.consultation.StateCollector
import app.results.repository.LoadSessionBlock

suspend fun ResultGeneratorViewModel.loadContinuation() {
    repository.requestExecutor.execute(
            LoadSessionBlock(
                    repository,
                    sessionId,
                    null
            ),
            null
    ).collect(StateCollector(this, 17))
}
