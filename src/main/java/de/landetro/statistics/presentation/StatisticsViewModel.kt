/*
 * Loads statistics for a year, month or week range into LiveData and sends insight-open requests.
 * getStatistics picks a repository flow by the sealed StatisticsType and collects it in
 * viewModelScope with one shared collector. Only successful results reach the statistics LiveData;
 * other Result values are dropped, so the last value stays.
 */
package de.landetro.statistics.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.landetro.core.data.api.Result
import de.landetro.insights.repository.InsightsRepository
import de.landetro.statistics.model.Statistics
import de.landetro.statistics.model.StatisticsType
import de.landetro.statistics.repository.StatisticsRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class StatisticsViewModel @Inject constructor(
    private val repository: StatisticsRepository,
    private val insightsRepository: InsightsRepository
) : ViewModel() {

    val statistics: MutableLiveData<Statistics> = MutableLiveData()

    fun getStatistics(type: StatisticsType) {
        // The collector runs in the launching coroutine on viewModelScope's main dispatcher, so
        // setting value directly is allowed.
        val collector = FlowCollector<Result<Statistics>> {
            if (it is Result.Success) {
                statistics.value = it.data
            }
        }

        // Each call launches a new collection whose Job is not kept, so it runs until its flow
        // ends or the ViewModel is cleared.
        when (type) {
            is StatisticsType.YearStatistics -> year(type, collector)
            is StatisticsType.MonthStatistics -> month(type, collector)
            is StatisticsType.WeekStatistics -> week(type, collector)
        }
    }

    private fun year(
        statistics: StatisticsType.YearStatistics,
        collector: FlowCollector<Result<Statistics>>,
    ): Job = viewModelScope.launch {
        repository.yearStatistics(statistics.year).collect(collector)
    }

    private fun month(
        statistics: StatisticsType.MonthStatistics,
        collector: FlowCollector<Result<Statistics>>,
    ): Job = viewModelScope.launch {
        repository.monthStatistics(statistics.year, statistics.month).collect(collector)
    }

    private fun week(
        statistics: StatisticsType.WeekStatistics,
        collector: FlowCollector<Result<Statistics>>,
    ): Job = viewModelScope.launch {
        repository.weekStatistics(statistics.from, statistics.to).collect(collector)
    }

    fun openInsight(id: String): Job = viewModelScope.launch {
        // collect() with no collector runs the flow only for its effect and discards every emitted
        // value.
        insightsRepository.insightOpen(id).collect()
    }

}
