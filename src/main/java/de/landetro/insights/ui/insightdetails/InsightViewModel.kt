/*
 * Loads an insight page by id from the repository and exposes loading, error and page state as
 * LiveData, recording an open after a successful load. Feedback is sent using the stored pageId
 * and feedbackType.
 */
package de.landetro.insights.ui.insightdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.core.data.api.ErrorType
import de.landetro.core.data.api.Result
import de.landetro.insights.data.InsightFeedback
import de.landetro.insights.data.InsightPage
import de.landetro.insights.repository.InsightsRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class InsightViewModel @Inject constructor(
    private val repository: InsightsRepository
) : ViewModel() {

    /**
     * Assigned only by insight(); insightFeedback reads it, so calling that first throws.
     */
    lateinit var pageId: String

    /**
     * Never assigned here; callers must set it before insightFeedback.
     */
    lateinit var feedbackType: String

    val loading = MutableLiveData<Boolean>()

    val error = MutableLiveData<ErrorType?>()

    val insight = MutableLiveData<InsightPage>()

    fun insight(pageId: String) = viewModelScope.launch {
        this@InsightViewModel.pageId = pageId

        loading.postValue(true)
        // Clears any earlier error so a retry starts clean.
        error.postValue(null)

        repository.insightPage(pageId).collect { result ->
            when (result) {
                is Result.Success -> {
                    insight.postValue(result.data)
                    repository.insightOpen(pageId).collect()
                }
                is Result.Error -> {
                    error.postValue(result.error)
                }
                else -> {}
            }
            // Runs after every emitted result, including ones that fall into else.
            loading.postValue(false)
        }
    }

    fun insightFeedback(feedback: String?) = viewModelScope.launch {
        repository.insightFeedback(
            InsightFeedback(pageId, feedbackType, feedback)
        ).collect()
    }
}
