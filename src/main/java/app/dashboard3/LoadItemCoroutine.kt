/*
 * Suspends until the insight flow for the key completes, discarding emitted values.
 */
package app.dashboard3

import kotlinx.coroutines.flow.collect

internal suspend fun loadItem(viewModel: DayPlanViewModel, key: String) {
    viewModel.insightsRepository.openInsight(key).collect()
}
