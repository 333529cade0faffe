package app.login

import androidx.lifecycle.viewModelScope
import app.button.LoadingState
import com.bumptech.glide.c_2
import de.landetro.authorization.ui.login.LoginActivity
import kotlinx.coroutines.launch

/**
 * A lambda implementation that either starts the login with the entered credentials
 * or reads the launch arguments of the login screen from its intent, depending on [mode].
 *
 * @param activity The instance of [LoginActivity] from which this listener is initiated.
 */
class LoginAction(
    val activity: LoginActivity,
    val mode: Int,
) : () -> Any {
    /**
     * Mode 0 returns Unit after starting the login; other modes return a LoginLaunchArgs rebuilt
     * from the intent extras.
     */
    override fun invoke(): Any = when (mode) {
        0 -> with(activity) {
            // The inputs are disabled and earlier error messages cleared before the request
            // starts.
            binding.buttonState.value = LoadingState
            binding.email.isEnabled = false
            binding.password.isEnabled = false
            c_2.M(binding.emailErrorMessage)
            c_2.M(binding.passwordErrorMessage)
            // Only the email is trimmed; the password is sent exactly as entered.
            val email = binding.email.text.toString().trim()
            val password = binding.password.text.toString()
            viewModel.viewModelScope.launch {
                viewModel.commonRepository.login(email, password)
                    .collect(LoginFlowCollector(viewModel, 1))
            }
            Unit
        }

        else -> {
            val intent = activity.intent
            LoginLaunchArgs(
                errorMessage = intent.getStringExtra("LOGIN_ERROR_KEY"),
                email = intent.getStringExtra("LOGIN_EMAIL_KEY"),
                automaticLogout = intent.getBooleanExtra("AUTOMATIC_LOGOUT", false)
            )
        }
    }
}
