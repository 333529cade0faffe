/*
 * Fetches the widget list and passes each emitted result to StorageStateCollector kind 6, which
 * saves the response and rebuilds the day's items.
 */
package app.dashboard3

import app.dashboard2.WidgetListRequest
import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalDate

class ClearOffersJob(
    private val vm: DayPlanViewModel,
    private val date: LocalDate
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = vm.repository
        repository.requestRunner.resultFlow(WidgetListRequest(repository), null)
            .collect(StorageStateCollector(vm, date, 6))
    }
}
