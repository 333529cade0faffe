/*
 * Fetches statistics for the given year through the statistics repository's executor and forwards
 * each emitted result to the supplied FlowCollectorAdapter, whose wrapped function handles it.
 */
package statistics2

import app.statistics.YearStatisticsFetch
import kotlinx.coroutines.CoroutineScope
import statistics.Year

class LoadStatisticsCoroutine(
    private val viewModel: StatisticsViewModel,
    private val range: Year,
    private val collector: FlowCollectorAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.executor.execute(
            YearStatisticsFetch(viewModel.repository, range.year),
            null,
        ).collect(collector)
    }
}
