/*
 * Requests the snack workout list for the date string from ItemModel.formatDate and feeds each
 * result to StorageStateCollector kind 5, which fills or removes the day's workout item.
 */
package app.dashboard3

import app.dashboard2.SnackRequest
import common.ItemModel
import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalDate

class LoadCardsJob(
    private val vm: DayPlanViewModel,
    private val date: LocalDate
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = vm.repository
        val dateString = ItemModel.formatDate(date)
        repository.requestRunner.resultFlow(SnackRequest(repository, dateString, null), null)
            .collect(StorageStateCollector(vm, date, 5))
    }
}
