/*
 * Requests remote info and feeds each result to StorageStateCollector kind 4, which keeps only
 * non-dismissed promo cards or removes the day's promo entry.
 */
package app.dashboard3

import app.dashboard2.RemoteInfoRequest
import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalDate

class LoadWidgetsJob(
    private val vm: DayPlanViewModel,
    private val date: LocalDate
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = vm.repository
        repository.requestRunner.resultFlow(RemoteInfoRequest(repository, null), null)
            .collect(StorageStateCollector(vm, date, 4))
    }
}
