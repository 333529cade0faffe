/*
 * Packs the login screen's arguments into an Intent that starts LoginActivity, and rebuilds them
 * from a received Intent. The intent and deserializeFrom methods share the private extra keys, so
 * a key renamed in one place must change in both.
 */
package de.landetro.authorization.ui.login

import android.content.Context
import android.content.Intent

import de.landetro.common.view.ActivityArgs

class LoginActivityArgs(
    val error: String? = null,
    val email: String? = null,
    val automaticLogout: Boolean = false
) : ActivityArgs {

    override fun intent(activity: Context): Intent {
        val intent = Intent(activity, LoginActivity::class.java)

        error?.let {
            intent.putExtra(LOGIN_ERROR_KEY, it)
            // These flags are set only when an error is passed. If LoginActivity is already in the
            // task, the activities above it are cleared and that instance is reused instead of a
            // new one being stacked.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        email?.let {
            intent.putExtra(LOGIN_EMAIL_KEY, email)
        }

        // The flag is always written, even when false.
        intent.putExtra(AUTOMATIC_LOGOUT, automaticLogout)

        return intent
    }

    companion object {

        private const val LOGIN_ERROR_KEY = "LOGIN_ERROR_KEY"
        private const val LOGIN_EMAIL_KEY = "LOGIN_EMAIL_KEY"
        private const val AUTOMATIC_LOGOUT = "AUTOMATIC_LOGOUT"

        fun deserializeFrom(intent: Intent): LoginActivityArgs {
            val error = intent.getStringExtra(LOGIN_ERROR_KEY)
            val email = intent.getStringExtra(LOGIN_EMAIL_KEY)
            // Missing extras give null strings and false, which match the constructor defaults.
            val automaticLogout = intent.getBooleanExtra(AUTOMATIC_LOGOUT, false)
            return LoginActivityArgs(error, email, automaticLogout)
        }
    }
}
