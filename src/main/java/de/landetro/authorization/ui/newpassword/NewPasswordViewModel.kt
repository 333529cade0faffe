/*
 * Submits a new password with a one-time code, then associates the account, reloads the profile
 * and settles the onboarding state before telling the screen to close through finish. Control runs
 * changePassword, then logged, then passwordChanged, then checkUserStatus. The first three each
 * launch in viewModelScope, so they are cancelled when the ViewModel is cleared. Only the password
 * call reports failures to error; a failed user sync still posts finish.
 */
package de.landetro.authorization.ui.newpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.authorization.model.NewPasswordBody
import de.landetro.authorization.repository.AuthorizationRepository
import de.landetro.common.data.OnboardingStep
import de.landetro.common.data.User
import de.landetro.common.domain.interceptor.SyncUserUseCase
import de.landetro.common.repository.CommonRepository
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.request.PersonalConfigurationRequest

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class NewPasswordViewModel @Inject constructor(
    private val user: User,
    private val repository: AuthorizationRepository,
    private val commonRepository: CommonRepository,
    private val syncUserUseCase: SyncUserUseCase
) : ViewModel() {

    val error = MutableLiveData<Throwable>()
    val finish = MutableLiveData<Boolean>()

    fun changePassword(otp: String, password: String) = viewModelScope.launch {
        // Results that are neither Success nor Error are ignored.
        repository.newPassword(NewPasswordBody(otp, password)).collect { result ->
            when (result) {
                is Result.Success -> logged()
                is Result.Error -> error.postValue(result.error.throwable)
                else -> {}
            }
        }
    }

    private fun logged() = viewModelScope.launch {
        // Collecting the whole flow with its values discarded makes profile loading wait until
        // association completes.
        repository.associate().collect()
        // passwordChanged is launched once for every value the profile flow emits.
        commonRepository.profile().collect {
            passwordChanged()
        }
    }

    private fun passwordChanged() = viewModelScope.launch {
        // Users who are already onboarded finish without a sync.
        if (user.isOnboardingComplete()) {
            finish.postValue(true)
            return@launch
        } else {
            syncUserUseCase.syncUser(PersonalConfigurationRequest()).collect { result ->
                when (result) {
                    is Result.Success -> {
                        checkUserStatus(result.data.onboardingComplete)
                    }
                    is Result.Error -> finish.postValue(true)
                    else -> {}
                }
            }
        }
    }

    /**
     * Stores the server's status locally: either complete, or restart at the questions
     * introduction. finish is posted in both cases.
     */
    private fun checkUserStatus(onboardingCompleted: Boolean) {
        if (onboardingCompleted) {
            user.setOnboardingComplete()
        } else {
            user.setOnboardingStep(OnboardingStep.QUESTIONS_INTRODUCTION)
        }

        finish.postValue(true)
    }
}
