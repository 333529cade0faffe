/*
 * Loads one result's details from ResultsRepository and spreads each successful response over
 * separate LiveData fields, one per screen section, plus the cytaTix value that the fragment reads
 * directly. Insight opens are forwarded to InsightsRepository.
 */
package de.landetro.results.ui.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.core.data.api.Result
import de.landetro.insights.data.InsightCard
import de.landetro.insights.repository.InsightsRepository
import de.landetro.results.data.DepressionLevel
import de.landetro.results.data.Details
import de.landetro.results.data.ResultDisorderSection
import de.landetro.results.data.ResultCytaTix
import de.landetro.results.data.ResultFactorSection
import de.landetro.results.data.ResultSymptom
import de.landetro.results.data.ResultsDetails
import de.landetro.results.repository.ResultsRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class ResultsDetailsViewModel @Inject constructor(
    private val repository: ResultsRepository,
    private val insightsRepository: InsightsRepository
) : ViewModel() {

    /**
     * Null until a successful response arrives; the fragment reads it on demand rather than
     * observing it.
     */
    var cytaTix: ResultCytaTix? = null

    val details: MutableLiveData<Details> = MutableLiveData()
    val depressionLevels: MutableLiveData<List<DepressionLevel>> = MutableLiveData()
    val symptoms: MutableLiveData<List<ResultSymptom>> = MutableLiveData()
    val insights: MutableLiveData<List<InsightCard>> = MutableLiveData()
    val factors: MutableLiveData<ResultFactorSection> = MutableLiveData()
    val disorders: MutableLiveData<ResultDisorderSection> = MutableLiveData()

    val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each call launches a new collection in viewModelScope; only Success emissions are handled,
     * other responses are dropped, and every Success republishes all sections.
     */
    fun details(id: String, isNew: Boolean) = viewModelScope.launch {
        val request = repository.resultsDetails(id, isNew)
        request.collect { response ->
            if (response is Result.Success<ResultsDetails>) handleResultsDetails(response.data)
        }
    }

    private fun handleResultsDetails(results: ResultsDetails) {
        // Assigned directly before the posts, so it is already set when observers receive the
        // posted values on the main thread.
        cytaTix = results.cytaTix

        details.postValue(results.details)
        depressionLevels.postValue(results.depressionLevels)
        symptoms.postValue(results.symptoms)
        insights.postValue(results.insights)
        factors.postValue(results.factors)
        disorders.postValue(results.disorders)

        // loading is posted false after every successful response.
        loading.postValue(false)
    }

    fun insightOpen(id: String) = viewModelScope.launch { insightsRepository.insightOpen(id) }
}
