/*
 * Requests recommended courses for the formatted date and feeds each result to
 * StorageStateCollector kind 0, which swaps in a fresh course item or removes that day's course.
 */
package app.dashboard3

import app.dashboard2.RecommendedCoursesRequest
import common.ItemModel
import kotlinx.coroutines.CoroutineScope
import org.joda.time.LocalDate

class RefreshDayJob(
    private val vm: DayPlanViewModel,
    private val date: LocalDate
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val repository = vm.repository
        val dateString = ItemModel.formatDate(date)
        repository.requestRunner.resultFlow(RecommendedCoursesRequest(repository, dateString, null), null)
            .collect(StorageStateCollector(vm, date, 0))
    }
}
