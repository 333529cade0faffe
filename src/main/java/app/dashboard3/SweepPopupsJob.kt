/*
 * Reloads the journal section of one day. When force is set, the job first puts a loading
 * JournalItem and an empty JournalEntryItem into the day's list and publishes the list. It then
 * requests journal detail for the formatted date and hands each result to StorageStateCollector
 * kind 3, which calls refreshJournal.
 */
package app.dashboard3

import app.dashboard2.JournalDetailRequest
import common.ItemModel
import dashboard.items.JournalEntryItem
import dashboard.items.JournalItem
import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalDate

class SweepPopupsJob(
    private val force: Boolean,
    private val vm: DayPlanViewModel,
    private val date: LocalDate
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (force) {
            // This step is skipped when the date has no item list; the request below still runs.
            vm.getDayItems(date)?.let { items ->
                DayPlanViewModel.replaceJournalItem(items, JournalItem(isLoading = true))
                vm.replaceJournal(items, date, JournalEntryItem(), null)
                vm.dayItems.put(date, items)
                vm.publishItems()
            }
        }
        val repository = vm.repository
        val dateString = ItemModel.formatDate(date)
        repository.requestRunner.resultFlow(JournalDetailRequest(repository, dateString, null), null)
            .collect(StorageStateCollector(vm, date, 3))
    }
}
