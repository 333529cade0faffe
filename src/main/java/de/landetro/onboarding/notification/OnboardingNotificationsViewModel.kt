/*
 * Turns on push notifications through the settings repository and, on success, sets the user's
 * onboarding step to INSIGHT and posts an event on openMeldaRexGenerator for observers to react
 * to. An error result is only logged, which leaves onboarding unfinished. Calling finishOnboarding
 * directly skips the notification request.
 */
package de.landetro.onboarding.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.landetro.common.data.OnboardingStep
import de.landetro.common.data.User
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.core.data.api.Result
import de.landetro.settings.repository.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class OnboardingNotificationsViewModel @Inject constructor(
    private val user: User,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    var openMeldaRexGenerator: MutableLiveData<Unit> = MutableLiveData()

    fun enableNotifications() =
        viewModelScope.launch {
            // Every Success emitted by the flow runs finishOnboarding again, and results other
            // than Error or Success are ignored.
            settingsRepository.enablePushNotifications().collect { result ->
                when (result) {
                    is Result.Error -> Timber.e(result.error.throwable)
                    is Result.Success -> finishOnboarding()
                    else -> {}
                }
            }
        }

    fun finishOnboarding() {
        EspressoIdlingResource.increment("finish onboarding")
        user.setOnboardingStep(OnboardingStep.INSIGHT)
        openMeldaRexGenerator.postValue(Unit)
    }
}
