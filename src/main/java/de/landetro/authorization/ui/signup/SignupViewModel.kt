/*
 * Runs signup against the repository and reports the outcome through two LiveData fields: error
 * receives the failure's throwable, and signedupEmail receives the submitted email on success. It
 * also passes marketing and newsletter settings through to the injected User.
 */
package de.landetro.authorization.ui.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.authorization.model.Account
import de.landetro.authorization.repository.AuthorizationRepository
import de.landetro.common.data.User
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.core.data.api.Result

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SignupViewModel @Inject constructor(
    private val user: User,
    private val repository: AuthorizationRepository
) : ViewModel() {

    val error = MutableLiveData<Throwable>()

    val signedupEmail = MutableLiveData<String>()

    fun marketingTrackingEnabled() = user.marketingTrackingEnabled()

    fun newsletterStatus(status: Boolean) {
        user.setNewsletterAccepted(status)
    }

    /**
     * Collects every emission of the repository flow and ignores any state other than Error or
     * Success. Values are posted, so they can be set from the coroutine without being on the main
     * thread.
     */
    fun signup(email: String, password: String): Job = viewModelScope.launch {
        EspressoIdlingResource.increment("Signup start")
        repository.signup(Account(email, password)).collect {
            when (it) {
                is Result.Error -> error.postValue(it.error.throwable)
                is Result.Success -> signedupEmail.postValue(email)
                else -> {}
            }
        }
    }
}
