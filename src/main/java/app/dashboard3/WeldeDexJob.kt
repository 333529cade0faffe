/*
 * Reloads the insight section of one day. When force is set, the job first replaces the insight
 * entry with an empty InsightItem and publishes the list. It then requests insight detail for the
 * formatted date and hands each result to StorageStateCollector kind 2, which calls refreshDay.
 */
package app.dashboard3

import app.dashboard2.InsightDetailRequest
import common.ItemModel
import dashboard.items.InsightItem
import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalDate

class WeldeDexJob(
    private val force: Boolean,
    private val vm: DayPlanViewModel,
    private val date: LocalDate
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (force) {
            vm.getDayItems(date)?.let { items ->
                vm.replaceInsight(items, date, InsightItem(), null)
                vm.dayItems.put(date, items)
                vm.publishItems()
            }
        }
        val repository = vm.repository
        val dateString = ItemModel.formatDate(date)
        repository.requestRunner.resultFlow(InsightDetailRequest(repository, dateString, null), null)
            .collect(StorageStateCollector(vm, date, 2))
    }
}
