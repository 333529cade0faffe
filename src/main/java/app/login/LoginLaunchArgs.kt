package app.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.IntentFactory
import com.bumptech.glide.c_2
import de.landetro.authorization.ui.login.LoginActivity

/**
 * Holds arguments for launching the login screen in the application.
 *
 * @property errorMessage An optional error message passed to the login screen.
 * @property email      An optional email passed to the login screen.
 * @property automaticLogout A boolean indicating if the logout was automatic.
 */
class LoginLaunchArgs(
    val errorMessage: String? = null,
    val email: String? = null,
    val automaticLogout: Boolean = false
) : IntentFactory {
    /**
     * Launches the LoginActivity with the specified arguments.
     *
     * @param context The context from which to launch the activity.
     * @param options Activity options for the launch.
     */
    fun launch(context: Context, options: Bundle?) {
        c_2.S(this, context, options)
    }

    /**
     * Creates an [Intent] for starting the [LoginActivity] with the current instance's settings.
     *
     * @param context The context from which to fabricate the intent.
     * @return An intent configured with the current login settings.
     */
    override fun createIntent(context: Context): Intent = Intent(
        context,
        LoginActivity::class.java
    ).apply {
        // The clear-top and single-top flags are set only when an error message is given. This
        // lets an existing login screen on the back stack be brought forward instead of stacking a
        // new one.
        errorMessage?.let { message ->
            putExtra("LOGIN_ERROR_KEY", message)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        email?.let { mail -> putExtra("LOGIN_EMAIL_KEY", mail) }
        // AUTOMATIC_LOGOUT is always written, so readers get false rather than a missing extra.
        // These keys must match the ones LoginAction reads.
        putExtra("AUTOMATIC_LOGOUT", automaticLogout)
    }
}
