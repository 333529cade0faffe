/*
 * Signup screen that collects an email and password, rates the password's strength as it is typed
 * and passes both to SignupViewModel. The view model answers through two LiveData streams: a
 * signed-up email opens email verification, and an error is shown inline or as a popup. Both
 * streams put the submit button back to Enabled, which signup() had set to Loading. The text
 * watchers are added in onResume and removed in onPause, so field feedback only runs while the
 * screen is in the foreground.
 */
package de.landetro.authorization.ui.signup

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.nulabinc.zxcvbn.Zxcvbn
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.authorization.R
import de.landetro.authorization.databinding.ActivitySignupBinding
import de.landetro.authorization.model.Popup
import de.landetro.authorization.ui.emailverification.EmailVerificationActivityArgs
import de.landetro.authorization.ui.login.LoginActivityArgs
import de.landetro.common.extensions.doneClick
import de.landetro.common.extensions.togglePassword
import de.landetro.common.popup.PopupAction
import de.landetro.common.popup.PopupDialog
import de.landetro.common.view.LinkNavigator
import de.landetro.common.view.widget.ButtonState
import de.landetro.core.data.api.exception.ClientError
import de.landetro.core.data.api.exception.ClientErrorException
import de.landetro.core.extensions.resultLauncher
import javax.inject.Inject

@AndroidEntryPoint
class SignupActivity : Hilt_SignupActivity() {

    @Inject
    lateinit var navigator: LinkNavigator

    /**
     * Created on first access, which is setContentView in onCreate; NONE skips synchronization.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySignupBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<SignupViewModel>()
    /**
     * Read from the launching intent on first use, which is the end of onCreate.
     */
    private val args by lazy { SignupActivityArgs.deserializeFrom(intent) }

    private val zxcvbn = Zxcvbn()

    /**
     * A verified address ends the signup with the same result the caller waits for.
     */
    private val activityResultLauncher = resultLauncher { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The result is set before finish so that the caller receives OK rather than the
            // default cancelled result.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Typing into a field hides the error message that showError revealed for it.
     */
    private val editTextWatcherEmail = fieldWatcher { binding.emailErrorMessage.isVisible = false }
    private val editTextWatcherPassword = fieldWatcher {
        binding.passwordErrorMessage.isVisible = false
        val password = binding.password.text.toString()
        // An empty field sends -1, which is distinct from zxcvbn's 0–4 scores.
        binding.passwordStrengthIndicator.setLevel(if (password.isEmpty()) -1 else zxcvbn.measure(password).score)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Signup succeeded: verification opens with that address, and its OK result comes back
        // through activityResultLauncher.
        viewModel.signedupEmail.observe(this) { email ->
            binding.next.setState(ButtonState.Enabled)
            EmailVerificationActivityArgs(email).requestLaunch(this, activityResultLauncher)
        }
        viewModel.error.observe(this) { throwable ->
            binding.next.setState(ButtonState.Enabled)
            showError(throwable)
        }

        binding.close.setOnClickListener { finish() }
        binding.login.setOnClickListener { openLogin() }
        binding.handlePassword.setOnClickListener {
            // The callback gets the new visibility, and the label names the opposite action, so a
            // visible password shows "hide".
            binding.password.togglePassword { visible ->
                binding.handlePassword.setText(if (visible) R.string.shared_password_toggle_hide else R.string.shared_password_toggle_show)
            }
        }
        // The keyboard's done action and the button both go through signup(), so both set the
        // Loading state.
        binding.password.doneClick { signup() }
        binding.next.setOnClickListener { signup() }

        // This is set before the listener is attached, so the initial unchecked value is never
        // sent to the view model.
        binding.newsletterStatus.isChecked = false
        binding.newsletterStatus.setOnCheckedChangeListener { _, isChecked ->
            viewModel.newsletterStatus(isChecked)
        }

        // The submit button starts enabled before the view model reports anything.
        binding.next.setState(ButtonState.Enabled)

        // Shows or hides the login link depending on the screen arguments
        binding.login.isVisible = args.showLogin
    }

    override fun onPause() {
        binding.email.removeTextChangedListener(editTextWatcherEmail)
        binding.password.removeTextChangedListener(editTextWatcherPassword)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val analytics = Firebase.analytics
        val bundle = Bundle()
        bundle.putString("screen_name", "signup")
        bundle.putString("screen_class", "SignupActivity")
        analytics.logEvent("screen_view", bundle)

        binding.email.addTextChangedListener(editTextWatcherEmail)
        binding.password.addTextChangedListener(editTextWatcherPassword)
    }

    /**
     * The button stays Loading until one of the two observers in onCreate sets it back to Enabled.
     * The email is trimmed, but the password is sent exactly as typed.
     */
    private fun signup() {
        binding.next.setState(ButtonState.Loading)
        viewModel.signup(binding.email.text.toString().trim(), binding.password.text.toString())
    }

    private fun openLogin() {
        // An empty field becomes null, so login opens with no prefilled address. Finishing here
        // means back from login does not return to signup.
        LoginActivityArgs(email = binding.email.text.toString().trim().ifEmpty { null }).launch(this)
        finish()
    }

    private fun showError(throwable: Throwable) {
        // Any throwable that is not a ClientErrorException gives null here and falls through to
        // the generic dialog.
        when ((throwable as? ClientErrorException)?.error) {
            // The address is taken or not valid: offer to log in with it instead.
            ClientError.EmailError -> {
                binding.emailErrorMessage.isVisible = true
                Popup.getLoginConfirmationPopup(this) { dialog, action ->
                    dialog.dismiss()
                    if (action == PopupAction.PRIMARY) openLogin()
                }.show()
            }
            ClientError.PasswordError -> binding.passwordErrorMessage.isVisible = true
            else -> showDialog()
        }
    }

    fun showDialog() {
        PopupDialog.Builder(this)
            .title(R.string.error_title)
            .description(R.string.error_message)
            .actionText(PopupAction.PRIMARY, R.string.generic_ok_button)
            .build()
            .show()
    }

    /**
     * Only afterTextChanged runs the callback; the other two TextWatcher hooks do nothing.
     */
    private fun fieldWatcher(changed: () -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) = changed()
    }
}
