/*
 * Runs one legal-screen action chosen by id: 1 sends a support email, 0 shows the privacy popup,
 * and any other id stores true under two tracking keys and then opens sign-up in non-login mode
 * with the current consent options.
 */
package app.onboarding

import android.content.Intent
import app.settings.SettingsManager
import consent.ConsentOptions
import de.landetro.authorization.ui.signup.SignupActivity
import de.landetro.onboarding.legal.OnboardingLegalFragment
import onboarding.OnboardingViewModel

class OnboardingLegalAction(
        val fragment: OnboardingLegalFragment,
        val id: Int
) : Function0<Unit> {

    override fun invoke() {
        when (id) {
            1 -> {
                fragment.navigator.sendSupportEmail()
            }
            0 -> {
                fragment.navigator.showPopup("privacy")
            }
            else -> {
                val consentViewModel: UserViewModel by fragment.consentViewModelLazy
                val manager = consentViewModel.user.settingsManager as SettingsManager
                // Both flags are written before the activity check, so they are saved even when
                // sign-up cannot be opened.
                manager.safeStorage.putBoolean("STORAGE_FIREBASE_TRACKING", true)
                manager.safeStorage.putBoolean("STORAGE_CRASHLYTICS_ENABLED", true)

                // With no attached activity nothing is launched.
                fragment.activity?.let { activity ->
                    val viewModel: OnboardingViewModel by fragment.legalViewModelLazy
                    // The consent options can be null; the extra is then put as null.
                    val consentOptions = viewModel.insightResult.d() as ConsentOptions?
                    val intent = Intent(activity, SignupActivity::class.java)
                    intent.putExtra("ARGUMENT_SHOW_LOGIN", false)
                    intent.putExtra("ARGUMENT_CONSENT_OPTIONS", consentOptions)
                    fragment.activityLauncher.a(intent)
                }
            }
        }
    }
}
