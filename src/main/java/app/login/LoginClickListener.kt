package app.login

import android.view.View
import app.forgotpassword.ForgotPasswordIntentFactory
import app.toast.AnalyticsLogger
import com.bumptech.glide.c_2
import de.landetro.authorization.ui.login.LoginActivity

/**
 * Handles click events in the LoginActivity UI.
 * Depending on [mode] it starts the login, toggles the password visibility
 * or opens the forgot password screen.
 *
 * @property activity The instance of [LoginActivity] from which this listener is initiated.
 */
class LoginClickListener(
    val activity: LoginActivity,
    val mode: Int,
) : View.OnClickListener {
    /**
     * Mode 0 logs in and mode 1 toggles the password; every other mode value opens the forgot
     * password screen.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> activity.login()
            // The mode 0 LoginCallback reads the value it receives as a Boolean to pick the toggle
            // text.
            1 -> c_2.v0(activity.binding.password, LoginCallback(activity, 0))

            else -> {
                AnalyticsLogger.logAction("login open forgot password")
                ForgotPasswordIntentFactory(false).launch(activity, null)
            }
        }
    }
}
