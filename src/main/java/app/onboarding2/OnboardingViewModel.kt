/*
 * Holds the user and the notification settings repository for onboarding. finishOnboarding logs,
 * moves the user to the INSIGHT step and then passes Unit to finished.
 */
package app.onboarding2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.support.OnboardingStep
import app.toast.DebugLog
import settings.notifications.NotificationSettingsRepository
import userdata.User

internal class OnboardingViewModel(
    val user: User,
    val settingsRepository: NotificationSettingsRepository
) : ViewModel() {

    /**
     * The fragment side observes this; OnboardingFinishAction triggers it through
     * finishOnboarding.
     */
    val finished = MutableLiveData<Unit>()

    fun finishOnboarding() {
        DebugLog.log("finish onboarding")
        user.updateOnboardingStep(OnboardingStep.INSIGHT)
        finished.i(Unit)
    }

}
