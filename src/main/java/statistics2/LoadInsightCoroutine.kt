/*
 * Opens the insight with the given key through the insights repository and collects its flow to
 * the end, discarding every emitted value.
 */
package statistics2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class LoadInsightCoroutine(
    private val viewModel: StatisticsViewModel,
    private val insightKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.insightsRepository.openInsight(insightKey).collect()
    }
}
