package de.landetro.common.view.legal

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.core.data.ClientRepository
import de.landetro.core.data.api.Result

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads policy content for the legal page.
 *
 * @property repository ClientRepository for policies.
 */
class LegalPageViewModel @Inject constructor(
    private val repository: ClientRepository
) : ViewModel() {

    /**
     * Policy content livedata to update ui to Legal Page Activity.
     */
    val content = MutableLiveData<String>()

    /**
     * Fetch policies from the repository.
     *
     * @param type Type of the policy.
     * @return job.
     */
    fun policy(type: String): Job = viewModelScope.launch {
        // Collects until the flow completes, updating content on every emission; an error posts an
        // empty string, which replaces any earlier content.
        repository.policies(type).collect { result ->
            when (result) {
                is Result.Error -> setContent("")
                is Result.Success -> setContent(result.data.content)
                else -> Unit
            }
        }
    }

    @VisibleForTesting
    internal fun setContent(content: String) {
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed here.
        this.content.value = content
    }
}
