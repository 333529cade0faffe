/*
 * Loads a results summary from ResultsRepository and splits it into the three LiveData values that
 * ResultsFragment observes. Each call to results() launches a coroutine in viewModelScope that
 * collects the repository flow. Only CoreResult.Success emissions are published; any other
 * emission leaves the current values unchanged.
 */
package de.landetro.results.ui.overview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.landetro.common.data.ProgressStatus
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.core.data.api.Result as CoreResult
import de.landetro.results.data.DayOverview
import de.landetro.results.data.Result
import de.landetro.results.data.ResultsSummary
import de.landetro.results.repository.ResultsRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResultsViewModel @Inject constructor(private val repository: ResultsRepository) :
    ViewModel() {

    val progressStatus = MutableLiveData<ProgressStatus>()
    val daysOverview = MutableLiveData<List<DayOverview>>()
    val results = MutableLiveData<List<Result>>()

    /**
     * Load the results summary
     */
    fun results(): Job = viewModelScope.launch {
        // Collects until the flow completes or viewModelScope is cancelled, so one call can
        // publish several summaries.
        repository.resultsSummary().collect {
            if (it is CoreResult.Success) {
                showResultsSummary(it.data)
            }
        }
    }

    private fun showResultsSummary(resultsSummary: ResultsSummary) {
        // postValue delivers on the main thread, and observers may see only the last of several
        // rapid posts.
        progressStatus.postValue(resultsSummary.progressStatus)
        daysOverview.postValue(resultsSummary.daysOverview)
        results.postValue(resultsSummary.results)

        // Balances the increment in ResultsFragment.refreshResults once data has been handed to
        // the LiveData values.
        EspressoIdlingResource.decrement("show results")
    }
}
