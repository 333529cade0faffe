/*
 * Fetches week statistics between the range's from and to bounds through the statistics
 * repository's executor and forwards each result to the supplied FlowCollectorAdapter, whose
 * wrapped function handles it.
 */
package statistics2

import app.statistics.WeekStatisticsFetch
import kotlinx.coroutines.CoroutineScope
import statistics.DateRange

class LoadInsightsRangeCoroutine(
    private val viewModel: StatisticsViewModel,
    private val range: DateRange,
    private val collector: FlowCollectorAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.executor.execute(
            WeekStatisticsFetch(viewModel.repository, range.from, range.to),
            null,
        ).collect(collector)
    }
}
