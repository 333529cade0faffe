package app.login

import app.button.EnabledState
import app.button.RedeemStateIdle
import app.ui.SimpleTextWatcher
import com.bumptech.glide.c_2
import de.landetro.authorization.ui.login.LoginActivity

/**
 * Listens for text changes in the email and password fields of the login screen,
 * adjusting the button's state accordingly based on field occupancy.
 *
 * @property activity The instance of [LoginActivity] from which this listener is initiated.
 */
class LoginTextWatcher(
    val activity: LoginActivity,
    val mode: Int,
) : SimpleTextWatcher() {
    /**
     * Mode 0 watches the email field and checks the password field with c_2.R; any other mode
     * watches the password field and checks the email field.
     */
    override fun onTextChanged(
        sequence: CharSequence,
        start: Int,
        before: Int,
        count: Int,
    ) {
        val state = when (mode) {
            0 -> sequence.isNotEmpty() && c_2.R(activity.binding.password)

            else -> sequence.isNotEmpty() && c_2.R(activity.binding.email)
        }
        // A false state always resets the button to RedeemStateIdle.
        activity.binding.buttonState.value = if (state) EnabledState else RedeemStateIdle
    }
}
