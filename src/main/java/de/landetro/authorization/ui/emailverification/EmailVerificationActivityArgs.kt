/*
 * Carries an email address to EmailVerificationActivity as an intent extra and reads it back;
 * intent and deserializeFrom must use the same key string.
 */
package de.landetro.authorization.ui.emailverification

import android.content.Context
import android.content.Intent

import de.landetro.common.view.ActivityArgs

/**
 * Helper class for creating intents for [EmailVerificationActivity] and unbundling their arguments.
 */
data class EmailVerificationActivityArgs(val email: String) : ActivityArgs {

    override fun intent(activity: Context): Intent {
        return Intent(activity, EmailVerificationActivity::class.java)
            .putExtra("ARGUMENT_EMAIL", email)
    }

    companion object {
        fun deserializeFrom(intent: Intent): EmailVerificationActivityArgs {
            // A missing extra gives an empty email instead of null.
            return EmailVerificationActivityArgs(intent.getStringExtra("ARGUMENT_EMAIL") ?: "")
        }
    }

}
