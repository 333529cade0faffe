/*
 * Runs one welcome screen action chosen by kind: kinds 0 to 2 open the user tool with different
 * intents, and any kind above 3 shows the privacy popup.
 */
package onboarding.welcome

import app.support.UserToolIntent
import de.landetro.common.view.state.LoadingState
import de.landetro.onboarding.welcome.OnboardingWelcomeFragment

class WelcomeNavigationActions(
    private val fragment: OnboardingWelcomeFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.openUserTool(UserToolIntent.SKIP_ONBOARDING)
            1 -> fragment.openUserTool(UserToolIntent.RESULT_AFTER_NEXT_BLOCK)
            2 -> fragment.openUserTool(UserToolIntent.CRISIS_BOT)
            3 -> {
                // The button goes into the loading state before the fetch; WelcomeResultHandler
                // kinds 1 and 2 set it back to enabled.
                fragment.binding.loadingButton.setState(LoadingState)
                fragment.viewModel.fetchConsent()
            }
            else -> {
                fragment.navigator.showPopup("privacy")
            }
        }
    }
}
