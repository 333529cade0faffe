/*
 * Holds the statistics and insights repositories that the load coroutines reach through it,
 * together with a LiveData for results.
 */
package statistics2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.insights.InsightsRepository
import app.statistics.StatisticsRepository

class StatisticsViewModel(
    val repository: StatisticsRepository,
    val insightsRepository: InsightsRepository,
) : ViewModel() {
    val results: MutableLiveData<Any?> = MutableLiveData()
}
