/*
 * A single observer class whose which field selects one of four reactions for the intro fragment.
 * It can set the loading button's state, show a popup when a flag is true, call c_2.y(fragment).i
 * with a fixed id when another flag is true, or show a non-cancelable consent dialog when consent
 * entries have no answer.
 */
package onboarding.questionnaire

import androidx.fragment.app.DialogFragment
import app.consultation.ActionCallback
import app.legal.ConsentDialogFragment
import app.loading.ButtonState
import app.popup.ButtonStyle
import app.popup.PopupButton
import app.popup.PopupConfig
import app.popup.PopupDialog
import app.toast.AnalyticsLogger
import com.bumptech.glide.c_2
import consent.ConsentOptions
import de.landetro.onboarding.questionnaire.OnboardingQuestionsIntroFragment

class IntroFragmentObserver(
    val fragment: OnboardingQuestionsIntroFragment,
    val which: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (which) {
            0 -> {
                val state = data as ButtonState?
                fragment.binding.button.apply {
                    // A null state emission throws here, because the value is forced non-null.
                    setState(state!!)
                }
            }
            1 -> {
                if (data as Boolean) {
                    val context = fragment.context
                    // If the fragment has no context, nothing is shown and the true value is
                    // ignored.
                    if (context != null) {
                        // Only the primary popup button is configured; it gets primary styling,
                        // and its action is an ActionCallback on the fragment created with 10.
                        val callback = ActionCallback(fragment, 10)
                        val config = PopupConfig(context)
                        config.setTitle(2131951832)
                        config.setMessage(2131951827)
                        val button = PopupButton.PRIMARY
                        config.setButtonText(button, context.getString(2131951833))
                        config.setButtonStyle(button, ButtonStyle.PRIMARY)
                        config.setButtonAction(button, callback)
                        PopupDialog(config).show()
                    }
                }
            }
            2 -> {
                if (data as Boolean) {
                    c_2.y(fragment).i(2131361870, null)
                }
            }
            else -> {
                // A null options object or a null item list skips the dialog. The dialog appears
                // only when at least one item has a null status, so a fully answered list shows
                // nothing.
                val options = data as ConsentOptions?
                AnalyticsLogger.log("consent")
                val items = options?.items
                // Ask for consent again when any entry has not been answered yet
                if (items != null && items.any { it.status == null }) {
                    val dialog: DialogFragment = ConsentDialogFragment()
                    dialog.isCancelable = false
                    dialog.show(fragment.parentFragmentManager, "ConsentDialog")
                }
            }
        }
    }
}
