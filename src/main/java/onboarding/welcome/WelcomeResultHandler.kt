/*
 * Handles results delivered to the welcome fragment, chosen by kind. Kind 0 forwards a task result
 * to the view model's permission handler. Kind 1 handles consent options. Any other kind takes a
 * boolean that may open a popup prompting the user to enable notifications.
 */
package onboarding.welcome

import app.consultation.ActionCallback
import app.intent.TaskResult
import app.popup.AlertButtonStyle
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import app.toast.AnalyticsLogger
import com.bumptech.glide.c_2
import consent.ConsentOptions
import de.landetro.common.view.state.EnabledState
import de.landetro.onboarding.R
import de.landetro.onboarding.welcome.OnboardingWelcomeFragment

class WelcomeResultHandler(
    private val fragment: OnboardingWelcomeFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.viewModel.onPermissionResult(value as TaskResult)
            1 -> {
                // Consent may be null; the button is re-enabled and the event logged either way,
                // but only non-null options navigate to the consent dialog.
                val consent = value as ConsentOptions?
                fragment.binding.loadingButton.setState(EnabledState)
                AnalyticsLogger.logEvent("consent")
                if (consent != null) {
                    c_2.y(fragment).navigate(R.id.action_global_consentDialog, null)
                }
            }
            else -> {
                // Only true re-enables the button and shows the popup; false leaves the button
                // state unchanged.
                if (value as Boolean) {
                    fragment.binding.loadingButton.setState(EnabledState)
                    val context = fragment.requireContext()
                    val callback = ActionCallback(fragment, 11)
                    val config = PopupConfig(context)
                    config.setTitle(R.string.key_onboarding_dialog_enable_notification_title)
                    config.setMessage(R.string.key_onboarding_dialog_enable_notification_message)
                    // The same primary key sets this button's text, style and callback, so all
                    // three apply to one button.
                    val button = ButtonStyle.PRIMARY
                    config.setButtonText(button, context.getString(R.string.key_onboarding_dialog_enable_notification))
                    config.setButtonStyle(button, AlertButtonStyle.PRIMARY)
                    config.setButtonCallback(button, callback)
                    PopupDialog(config).show()
                }
            }
        }
    }
}
