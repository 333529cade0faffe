/*
 * Fetches statistics for one year and month through the statistics repository's executor and
 * forwards each emitted result to the supplied FlowCollectorAdapter, whose wrapped function
 * handles it.
 */
package statistics2

import app.statistics.MonthStatisticsFetch
import kotlinx.coroutines.CoroutineScope
import statistics.YearMonth

class LoadStatisticsRangeCoroutine(
    private val viewModel: StatisticsViewModel,
    private val range: YearMonth,
    private val collector: FlowCollectorAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.executor.execute(
            MonthStatisticsFetch(viewModel.repository, range.year, range.month),
            null,
        ).collect(collector)
    }
}
