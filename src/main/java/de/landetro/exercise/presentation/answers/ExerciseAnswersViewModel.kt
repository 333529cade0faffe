package de.landetro.exercise.presentation.answers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.core.data.api.Result
import de.landetro.exercise.data.SessionCard
import de.landetro.exercise.data.repository.ExerciseRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * [ViewModel] for the [ExerciseAnswersActivity].
 *
 * @property[repository] Provides access to user exercises data.
 */
class ExerciseAnswersViewModel @Inject constructor(
    private val repository: ExerciseRepository,
) : ViewModel() {

    val loadingState = MutableLiveData<Boolean>()
    val error = MutableLiveData<Boolean>()
    val answers = MutableLiveData<SessionCard>()

    /**
     * Creates and starts a new task to execute a [getAnswers] request.
     *
     * @param[identifier] Session identifier.
     * @param[exerciseId] Exercise identifier.
     *
     * @return[Job] Scheduled job.
     */
    fun getAnswers(identifier: String, exerciseId: String): Job =
        viewModelScope.launch {
            // Each call starts a separate collection; viewModelScope cancels it when the ViewModel
            // is cleared.
            repository.answers(identifier, exerciseId)
                .onStart {
                    // Runs before the first emission, so each new request clears an error left by
                    // an earlier one.
                    loadingState.postValue(true)
                    error.postValue(false)
                }
                .collect {
                    when (it) {
                        is Result.Error -> error.postValue(true)
                        is Result.Success -> handleAnswers(it.data)
                        else -> Unit
                    }
                    // Cleared after every emission, error or success; if the flow completes
                    // without emitting, loading stays true.
                    loadingState.postValue(false)
                }
        }

    /**
     * Handles response of the [getAnswers] request by updating the
     * [answers] LiveData.
     *
     * @param[answers] Response data.
     */
    private fun handleAnswers(answers: SessionCard) {
        this.answers.postValue(answers)
    }
}
