/*
 * Reacts to the outcome of a password reset request. A Throwable is logged, then shown either
 * inline for a missing email or through the activity's general error, and the inputs are enabled
 * again. A true sent flag passes the send button to c_2.M and the sent container to c_2.p0.
 */
package app.forgotpassword

import app.network.errors.ClientErrorException
import app.network.errors.EmailNotFoundError
import app.toast.AnalyticsLogger
import com.bumptech.glide.c_2
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordActivity
import logging.ErrorLogger

// Type 0 handles a failed reset request, any other type the "sent" result.
class ForgotPasswordResultCallback(
    val type: Int,
    val activity: ForgotPasswordActivity,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The cast throws unless type 0 is only ever paired with error values.
                val throwable = value as Throwable
                ErrorLogger.logger.logError(throwable)
                if (throwable is ClientErrorException) {
                    val errorBody = throwable.error
                    val isEnterEmail = errorBody is EmailNotFoundError
                    if (isEnterEmail) {
                        val emailErrorMessage = activity.binding().emailErrorMessage
                        // Only an EmailNotFoundError inside a ClientErrorException reaches this
                        // inline message. Every other client error or exception falls back to
                        // showError.
                        c_2.m0(emailErrorMessage, 2131951651)
                    } else {
                        activity.showError()
                    }
                } else {
                    activity.showError()
                }
                AnalyticsLogger.logEvent("forgot password error")
                // This undoes the lock set by ForgotPasswordClickListener, so the user can correct
                // the email and retry.
                activity.binding().sendButton.isEnabled = true
                activity.binding().emailInput.isEnabled = true
            }

            else -> {
                val isSent = value as Boolean
                // A false value leaves the screen unchanged, and the inputs stay disabled.
                if (isSent) {
                    val binding = activity.binding()
                    c_2.M(binding.sendButton)
                    c_2.p0(binding.sentContainer)
                    AnalyticsLogger.logEvent("forgot password message sent")
                }
            }
        }
    }
}
