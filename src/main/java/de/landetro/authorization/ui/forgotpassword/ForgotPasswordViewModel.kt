/*
 * Sends a forgot-password request for an email and reports each emitted result through LiveData:
 * error gets a failure's throwable, and sent gets true on success or on an empty result.
 * sendEmail(email) stores the address and brackets the request with the Espresso idling counter.
 * resendEmail reuses the stored address without that bracket.
 */
package de.landetro.authorization.ui.forgotpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.authorization.model.ForgotPasswordBody
import de.landetro.authorization.repository.AuthorizationRepository
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.core.data.api.Result

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ForgotPasswordViewModel @Inject constructor(
    private val repository: AuthorizationRepository
) : ViewModel() {

    /**
     * sendEmail(email) must set this before resendEmail runs, because reading a lateinit property
     * throws until it is assigned.
     */
    private lateinit var email: String

    /**
     * Indicates if an error occurred during the email sent.
     */
    val error = MutableLiveData<Throwable>()

    /**
     * Indicates if the reset password email was sent.
     */
    val sent = MutableLiveData<Boolean>()

    fun resendEmail(): Job = sendEmail()

    fun sendEmail(email: String) {
        EspressoIdlingResource.increment("forgot password send email")
        this.email = email

        // The decrement runs when the job completes, fails or is cancelled, so each increment is
        // paired with a decrement.
        sendEmail().invokeOnCompletion {
            EspressoIdlingResource.decrement("forgot password send email")
        }
    }

    private fun sendEmail(): Job = viewModelScope.launch {
        val body = ForgotPasswordBody(email)
        repository.forgotPassword(body).collect {
            when (it) {
                is Result.Error -> error.postValue(it.error.throwable)
                is Result.Success, is Result.Empty -> sent.postValue(true)
                else -> {}
            }
        }
    }

}
