/*
 * Routes clicks on the forgot-password screen by a numeric type. Types 1 and 2 lock the send
 * button and email field, pass the email error view to c_2.M, and start sendPasswordReset in the
 * view model's scope. That call collects the outcome into the view model. Type 0 and any other
 * type call goBack.
 */
package app.forgotpassword

import android.view.View
import androidx.lifecycle.viewModelScope
import app.toast.AnalyticsLogger
import com.bumptech.glide.c_2
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordActivity
import kotlinx.coroutines.launch

// Type 1 sends the entered email, type 2 sends again with the stored email, the others go back.
class ForgotPasswordClickListener(
    val type: Int,
    val activity: ForgotPasswordActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                activity.goBack()
            }
            1 -> {
                // Both inputs stay disabled until the failure branch of
                // ForgotPasswordResultCallback enables them again, so a second click cannot start
                // a parallel request.
                activity.binding().sendButton.isEnabled = false
                activity.binding().emailInput.isEnabled = false
                c_2.M(activity.binding().emailErrorMessage)
                val viewModel = activity.viewModel.value
                val emailText = activity.binding().emailInput.getText().toString().trim()
                AnalyticsLogger.logAction("forgot password send email")
                // The email has to be stored before the launch, because sendPasswordReset reads
                // viewModel.email. Type 2 depends on an earlier type 1 click having set this
                // lateinit property, or reading it throws.
                viewModel.email = emailText
                viewModel.viewModelScope.launch {
                    sendPasswordReset(viewModel = viewModel)
                }
            }
            2 -> {
                activity.binding().sendButton.isEnabled = false
                activity.binding().emailInput.isEnabled = false
                c_2.M(activity.binding().emailErrorMessage)
                val viewModel = activity.viewModel.value
                viewModel.viewModelScope.launch {
                    sendPasswordReset(viewModel = viewModel)
                }
            }
            else -> {
                activity.goBack()
            }
        }
    }
}
