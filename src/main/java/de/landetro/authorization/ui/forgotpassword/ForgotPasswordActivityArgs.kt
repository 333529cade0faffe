/*
 * Passes one error flag to ForgotPasswordActivity as an intent extra and restores it; intent and
 * deserializeFrom share the key string.
 */
package de.landetro.authorization.ui.forgotpassword

import android.content.Context
import android.content.Intent

import de.landetro.common.view.ActivityArgs

/**
 * Helper class for creating intents for [ForgotPasswordActivity] and unbundling their arguments.
 */
class ForgotPasswordActivityArgs(val withError: Boolean = false) : ActivityArgs {

    override fun intent(activity: Context): Intent {
        return Intent(activity, ForgotPasswordActivity::class.java)
            .putExtra("ARGUMENT_ERROR", withError)
    }

    companion object {
        fun deserializeFrom(intent: Intent): ForgotPasswordActivityArgs {
            // An absent extra reads as false, the same as the constructor default.
            return ForgotPasswordActivityArgs(intent.getBooleanExtra("ARGUMENT_ERROR", false))
        }
    }

}
