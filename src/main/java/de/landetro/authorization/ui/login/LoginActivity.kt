/*
 * Runs the login screen. It reads the launch arguments, prefills the email, shows a logout notice
 * after an automatic logout, and passes the trimmed email and the password to LoginViewModel. The
 * view model reports back through three observed values. error maps client error codes to inline
 * messages or a dialog, consentError offers a retry dialog, and finish closes the screen with
 * RESULT_OK. Text watchers on both fields hide that field's error message and recompute whether
 * the submit button is enabled; they are attached in onResume and removed in onPause.
 */
package de.landetro.authorization.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.authorization.R
import de.landetro.authorization.databinding.ActivityLoginBinding
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordActivityArgs
import de.landetro.common.extensions.doneClick
import de.landetro.common.extensions.togglePassword
import de.landetro.common.popup.PopupAction
import de.landetro.common.popup.PopupDialog
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.widget.ButtonState
import de.landetro.core.data.api.exception.ClientError
import de.landetro.core.data.api.exception.ClientErrorException
import de.landetro.core.utils.DeviceUtils
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    @Inject
    lateinit var navigator: LinkNavigator
    /**
     * The binding is created once, on first access, with no locking. onCreate reaches it first
     * through setContentView, so every later use sees the same views.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<LoginViewModel>()

    private val emailWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        // Any edit clears the old email error and checks the button again, so a corrected field
        // can be submitted.
        override fun afterTextChanged(s: Editable?) {
            binding.emailErrorMessage.isVisible = false
            updateButtonState()
        }
    }

    private val passwordWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            binding.passwordErrorMessage.isVisible = false
            updateButtonState()
        }
    }

    /**
     * Parsed lazily from the launch intent. onNewIntent parses its own intent separately and never
     * replaces this value.
     */
    private val args by lazy { LoginActivityArgs.deserializeFrom(intent) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The logout flag and the device country code reach the view model here, before any login
        // call can be made.
        viewModel.apply {
            autoLogout = args.automaticLogout
            region = DeviceUtils.countryCode(this@LoginActivity)
        }

        args.error?.let {
            // Only this error code shows an inline message.
            if (it == "LOGIN_ERROR_USER_NOT_ACTIVATED") {
                showPasswordError(R.string.user_not_activated_error)
            }
        }

        args.email?.let {
            binding.email.setText(it)
        }

        binding.logoutReason.isVisible = args.automaticLogout

        binding.run {
            close.setOnClickListener { finish() }
            forgotPassword.setOnClickListener { ForgotPasswordActivityArgs().launch(this@LoginActivity) }
            handlePassword.setOnClickListener {
                password.togglePassword { visible ->
                    handlePassword.setText(if (visible) R.string.shared_password_toggle_hide else R.string.shared_password_toggle_show)
                }
            }
            // Pressing done on the keyboard clicks the inner button of the next widget instead of
            // calling login directly.
            password.doneClick { next.binding.button.performClick() }
            next.setOnClickListener { login() }
        }
        // Sets the starting state: with a prefilled email but an empty password, the button starts
        // disabled.
        updateButtonState()

        observeUiEvents()
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", "login")
            param("screen_class", "LoginActivity")
        }
        // Watchers are attached only while resumed, so text set earlier, such as the prefilled
        // email, is not reported by them.
        binding.email.addTextChangedListener(emailWatcher)
        binding.password.addTextChangedListener(passwordWatcher)
    }

    override fun onPause() {
        binding.email.removeTextChangedListener(emailWatcher)
        binding.password.removeTextChangedListener(passwordWatcher)
        super.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the error is read from the new intent. Its email and logout flag are ignored, and
        // args keeps the launch values.
        LoginActivityArgs.deserializeFrom(intent).error?.let {
            if (it == "LOGIN_ERROR_USER_NOT_ACTIVATED") {
                showPasswordError(R.string.user_not_activated_error)
            }
        }
    }

    private fun login() {
        // The button stays in the loading state until the error observer resets it through
        // updateButtonState or the screen finishes. Both messages are hidden so that only messages
        // from this attempt appear.
        binding.next.setState(ButtonState.Loading)
        binding.emailErrorMessage.isVisible = false
        binding.passwordErrorMessage.isVisible = false
        viewModel.login(binding.email.text.toString().trim(), binding.password.text.toString())
    }

    private fun updateButtonState() {
        // The email counts as filled only if it has a non-whitespace character, while any password
        // character counts. For example, "a@b" with a password of " " enables the button, but an
        // email of " " with "x" does not.
        val filled = !binding.email.text.isNullOrBlank() && !binding.password.text.isNullOrEmpty()
        binding.next.setState(if (filled) ButtonState.Enabled else ButtonState.Disabled)
    }

    private fun showPasswordError(@StringRes message: Int) {
        binding.passwordErrorMessage.setText(message)
        binding.passwordErrorMessage.isVisible = true
    }

    private fun showErrorDialog(retry: (() -> Unit)? = null) {
        val builder = PopupDialog.Builder(this)
            .title(R.string.error_title)
            .description(R.string.error_message)
            .actionText(PopupAction.PRIMARY, R.string.generic_ok_button)
        // A retry callback is attached to the primary button only when one is given; otherwise no
        // callback is set here.
        retry?.let { builder.simpleActionCallback(PopupAction.PRIMARY, it) }
        builder.build().show()
    }

    private fun showError(throwable: Throwable) {
        // A throwable that is not a ClientErrorException gives null and falls through to the
        // dialog, as does any other ClientError. EmailError shows whatever text the layout already
        // holds, while the password cases set their text first.
        when ((throwable as? ClientErrorException)?.error) {
            ClientError.EmailError -> binding.emailErrorMessage.isVisible = true
            ClientError.PasswordError, ClientError.AuthenticationError -> showPasswordError(R.string.login_wrong_password)
            ClientError.UserNotActivatedError -> showPasswordError(R.string.login_account_not_verified)
            else -> showErrorDialog()
        }
    }

    private fun observeUiEvents() {
        viewModel.apply {
            error.observe(this@LoginActivity) { throwable ->
                throwable ?: return@observe
                updateButtonState()
                showError(throwable)
            }

            // The consent step after the login failed; the primary button tries it again.
            consentError.observe(this@LoginActivity) {
                // Only true opens the dialog, and its primary button calls retryConsent.
                if (it) showErrorDialog { viewModel.retryConsent() }
            }

            finish.observe(this@LoginActivity) {
                // The value may be null, hence the comparison with true.
                if (it == true) {
                    setResult(Activity.RESULT_OK)
                    // Started on its own rather than for a result, the starter screen decides
                    // where to go next.
                    if (callingActivity == null) navigator.openStarterActivity()
                    finish()
                }
            }
        }
    }
}
