/*
 * Requests discount offers and feeds each result to StorageStateCollector kind 1, which sets,
 * resolves or removes the offer shown for this date.
 */
package app.dashboard3

import app.dashboard2.OffersRequest
import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalDate

class LoadStorageJob(
    private val vm: DayPlanViewModel,
    private val date: LocalDate
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = vm.repository
        repository.requestRunner.resultFlow(OffersRequest(repository, null), null)
            .collect(StorageStateCollector(vm, date, 1))
    }
}
