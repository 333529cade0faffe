/*
 * Lets the user set a new password with a reset code taken from a deep link whose first path
 * segment is forgot-password and whose second is the code. Each edit rates the password with
 * zxcvbn for the strength indicator and enables the change button only while the field is
 * non-empty. A tap sends the code and the password to NewPasswordViewModel, whose error and finish
 * values decide the outcome. A missing or rejected code sends the user back to the forgot password
 * screen, while success or close opens the main screen.
 */
package de.landetro.authorization.ui.newpassword

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.nulabinc.zxcvbn.Zxcvbn
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.authorization.R
import de.landetro.authorization.databinding.ActivityNewPasswordBinding
import de.landetro.authorization.ui.forgotpassword.ForgotPasswordActivityArgs
import de.landetro.common.extensions.doneClick
import de.landetro.common.extensions.togglePassword
import de.landetro.common.popup.PopupAction
import de.landetro.common.popup.PopupDialog
import de.landetro.common.view.LinkNavigator
import de.landetro.core.data.api.exception.ClientError
import de.landetro.core.data.api.exception.ClientErrorException
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils
import javax.inject.Inject

@AndroidEntryPoint
class NewPasswordActivity : Hilt_NewPasswordActivity() {

    @Inject
    lateinit var navigator: LinkNavigator
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityNewPasswordBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<NewPasswordViewModel>()

    /**
     * Set only from a matching deep link; a later intent without one keeps the code already read.
     */
    private var resetToken: String? = null

    /**
     * One estimator is reused for every keystroke.
     */
    private val zxcvbn = Zxcvbn()

    private val passwordWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // Null edits are skipped entirely, leaving the indicator and the button as they were.
            s?.let {
                binding.passwordErrorMessage.isVisible = false
                // An empty field sends -1, which is distinct from zxcvbn's 0–4 scores.
                binding.passwordStrengthIndicator.setLevel(if (it.isEmpty()) -1 else zxcvbn.measure(it.toString()).score)
                // The button follows the field, so clearing the text disables it again.
                binding.change.isEnabled = it.isNotEmpty()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        readResetToken(intent)

        viewModel.run {
            error.observe(this@NewPasswordActivity) { throwable ->
                binding.change.isEnabled = true
                // A tap disabled the button, so it is re-enabled on every error, even one that
                // then finishes the screen. An error that is not a client error, or an unmatched
                // code, falls through to the generic dialog.
                when ((throwable as? ClientErrorException)?.error) {
                    // A code that is no longer valid sends the user back to request a new link.
                    ClientError.OtpNotValidError -> finishWithRedirect(true)
                    // Shows the layout's password message; the next edit hides it again through
                    // the watcher.
                    ClientError.PasswordError -> binding.passwordErrorMessage.isVisible = true
                    else -> showErrorDialog()
                }
            }

            finish.observe(this@NewPasswordActivity) {
                if (it) finishWithRedirect(false)
            }
        }

        binding.run {
            // Starts disabled; only the watcher, attached in onResume, enables it after a
            // non-empty edit.
            change.isEnabled = false
            change.setOnClickListener {
                // With no reset code the tap is ignored and the button stays enabled.
                resetToken?.let { token ->
                    change.isEnabled = false
                    viewModel.changePassword(token, password.text.toString())
                }
            }

            close.setOnClickListener { finishWithRedirect(false) }
            handlePassword.setOnClickListener {
                password.togglePassword { visible ->
                    handlePassword.setText(if (visible) R.string.shared_password_toggle_hide else R.string.shared_password_toggle_show)
                }
            }
            password.doneClick { change.performClick() }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readResetToken(intent)
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", "new_password")
            param("screen_class", "NewPasswordActivity")
        }

        // Without a reset code there is nothing to change, so a new link is requested.
        if (resetToken == null) {
            finishWithRedirect(true)
        }

        // Attached only while resumed; removed again in onPause.
        binding.password.addTextChangedListener(passwordWatcher)
    }

    override fun onPause() {
        binding.password.removeTextChangedListener(passwordWatcher)
        super.onPause()
    }

    /**
     * finish only marks the activity to close, so a screen can still be launched from it
     * afterwards. true logs an event and opens the forgot password screen with its flag set; false
     * opens the main screen.
     */
    private fun finishWithRedirect(shouldRedirect: Boolean) {
        finish()

        if (shouldRedirect) {
            FirebaseAnalyticsUtils.event("otp open forgot password")
            ForgotPasswordActivityArgs(true).launch(this)
        } else {
            navigator.openMainActivity()
        }
    }

    private fun showErrorDialog() {
        PopupDialog.Builder(this)
            .title(R.string.error_title)
            .description(R.string.error_message)
            .actionText(PopupAction.PRIMARY, R.string.generic_ok_button)
            .build()
            .show()
    }

    private fun readResetToken(intent: Intent) {
        // A missing data URI counts as no segments. For a path /forgot-password/abc the segments
        // are forgot-password and abc, so abc becomes the code and any further segments are
        // ignored; any other path leaves the current code unchanged.
        val pathSegments = intent.data?.pathSegments ?: emptyList()
        if (pathSegments.size > 1 && "forgot-password" == pathSegments[0]) {
            resetToken = pathSegments[1]
        }
    }

}
