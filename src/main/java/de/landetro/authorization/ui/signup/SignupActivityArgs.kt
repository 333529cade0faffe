/*
 * Packs the show-login flag into an intent that starts SignupActivity, and deserializeFrom() reads
 * the same extra back.
 */
package de.landetro.authorization.ui.signup

import android.content.Context
import android.content.Intent

import de.landetro.common.view.ActivityArgs

class SignupActivityArgs(val showLogin: Boolean = false) : ActivityArgs {
    override fun intent(activity: Context): Intent =
        Intent(activity, SignupActivity::class.java).apply {
            putExtra(ARGUMENT_SHOW_LOGIN, showLogin)
        }

    companion object {
        private const val ARGUMENT_SHOW_LOGIN = "ARGUMENT_SHOW_LOGIN"
        /**
         * A missing extra yields false, matching the constructor default.
         */
        fun deserializeFrom(intent: Intent) = SignupActivityArgs(
            showLogin = intent.getBooleanExtra(ARGUMENT_SHOW_LOGIN, false)
        )
    }
}
