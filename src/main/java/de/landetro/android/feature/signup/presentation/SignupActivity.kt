/*
 * Registration form with first name, last name, email and password fields. It hands validation and
 * submission to a presenter and exposes view methods that the presenter calls back, such as
 * disabling the form, changing the submit state, showing errors or opening email verification.
 * Text watchers are active only between onResume and onPause; they enable the submit button only
 * while all four fields hold text, and they redraw a password strength meter. Results from screens
 * launched here go to presenter.onActivityResult, and the presenter is attached in onCreate and
 * detached in onDestroy.
 */
package de.landetro.android.feature.signup.presentation

import android.app.Activity
import android.os.Bundle
import android.view.View
import bc.PasswordChecker
import cd.SignupBinding
import de.landetro.android.R
import de.landetro.android.feature.base.TransitionType
import de.landetro.android.feature.login.presentation.LoginArgs
import de.landetro.android.feature.signup.emailverification.EmailVerificationArgs
import gd.SimpleTextWatcher
import hd.hasText
import hd.hide
import hd.observePasswordVisibility
import hd.onEditingFinished
import hd.register
import hd.setVisible
import hd.show
import hd.smoothScrollTo
import javax.inject.Inject
import jl.AlertDialogs
import kl.SubmitState
import ol.DialogButton
import ol.DialogResult

class SignupActivity : BaseSignupActivity(), SignupView {

    @Inject
    lateinit var presenter: SignupPresenter

    private val binding by lazy(LazyThreadSafetyMode.NONE) { SignupBinding.inflate(layoutInflater) }
    private val args by lazy { SignupArgs.fromIntent(intent) }

    private val passwordChecker = PasswordChecker()

    private val resultLauncher = register { presenter.onActivityResult(it) }

    /**
     * Each watcher tests its own field through the new text s and the other three fields through
     * their views, so submit is enabled only when all four are non-empty. For example, clearing
     * the last name leaves submit disabled whatever the other fields hold.
     */
    private val firstNameWatcher = object : SimpleTextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            val enabled = s.isNotEmpty() && isLastNameFilled() && isEmailFilled() && isPasswordFilled()
            updateProgressState(enabled)
        }
    }

    private val lastNameWatcher = object : SimpleTextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            val enabled = s.isNotEmpty() && isFirstNameFilled() && isEmailFilled() && isPasswordFilled()
            updateProgressState(enabled)
        }
    }

    private val emailWatcher = object : SimpleTextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            val enabled = s.isNotEmpty() && isFirstNameFilled() && isLastNameFilled() && isPasswordFilled()
            updateProgressState(enabled)
        }
    }

    private val passwordWatcher = object : SimpleTextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            val enabled = s.isNotEmpty() && isFirstNameFilled() && isLastNameFilled() && isEmailFilled()
            updateProgressState(enabled)
            // The password watcher is the only one that also refreshes the strength meter, on
            // every change.
            showPasswordStrength(s.toString())
        }
    }

    private fun setupListeners() {
        binding.back.setOnClickListener { onBackClick(it) }
        // The login view triggers field validation rather than registration; only the submit
        // button sends the entered values.
        binding.login.setOnClickListener { onSubmitClick(it) }
        binding.passwordToggle.setOnClickListener { onPasswordToggleClick(it) }
        // When password editing finishes, the submit view shows its password error.
        binding.password.onEditingFinished { binding.submit.showPasswordError() }
        binding.submit.setOnClickListener { submitRegistration() }
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onSubmitClick(v: View) {
        presenter.validateFields(
            isFirstNameFilled(),
            isLastNameFilled(),
            isEmailFilled(),
            isPasswordFilled()
        )
    }

    private fun onPasswordToggleClick(v: View) {
        togglePasswordVisibility()
    }

    // region Ui

    private fun setFormEnabled(enabled: Boolean) {
        binding.firstname.isEnabled = enabled
        binding.lastname.isEnabled = enabled
        binding.email.isEnabled = enabled
        binding.password.isEnabled = enabled
    }

    /**
     * Any edit resets the submit button to Idle before setting whether it can be tapped, so an
     * earlier submit state does not persist once the user changes a field.
     */
    private fun updateProgressState(inProgress: Boolean) {
        setSubmitState(SubmitState.Idle)
        binding.submit.isEnabled = inProgress
    }

    private fun showPasswordStrength(password: String) {
        // An empty password maps to level -1 and skips the checker; otherwise the level is the
        // checker's score for the text.
        val strengthLevel = if (password.isEmpty()) -1 else passwordChecker.check(password).score()
        binding.passwordStrength.setLevel(strengthLevel)
    }

    private fun togglePasswordVisibility() {
        // The toggle's label follows the visibility reported back: it reads hide while the
        // password is shown and show while it is hidden.
        binding.password.observePasswordVisibility {
            binding.passwordToggle.setText(if (it) R.string.password_hide else R.string.password_show)
        }
    }

    private fun isFirstNameFilled(): Boolean = binding.firstname.hasText()

    private fun isLastNameFilled(): Boolean = binding.lastname.hasText()

    private fun isEmailFilled(): Boolean = binding.email.hasText()

    private fun isPasswordFilled(): Boolean = binding.password.hasText()

    /**
     * The presenter supplies the callback, which receives the button that was tapped and the
     * dialog result.
     */
    override fun showDialogWithCallback(callback: (DialogButton, DialogResult) -> Unit) {
        AlertDialogs.withCallback(this, callback).show()
    }

    override fun openLogin() {
        LoginArgs().navigate(this)
    }

    override fun enableForm() {
        setFormEnabled(true)
    }

    override fun disableForm() {
        setFormEnabled(false)
    }

    override fun showAlert() {
        AlertDialogs.errorDialog(this)
            .build()
            .show()
    }

    override fun setSubmitState(state: SubmitState) {
        binding.submit.setState(state)
    }

    override fun onTransitionType(): TransitionType {
        return TransitionType.PUSH
    }

    /**
     * The result is set before finish so that the caller of this screen receives RESULT_OK.
     */
    override fun finishWithResultOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Launched through resultLauncher so that the verification screen's result reaches the
     * presenter.
     */
    override fun openEmailVerification(email: String) {
        EmailVerificationArgs(email).launch(this, resultLauncher)
    }

    override fun logRegistrationComplete() {
        v2.g_2.b.f(this).b("fb_mobile_complete_registration")
    }

    override fun onBackNavigationEnabled(): Boolean {
        return true
    }

    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        presenter.attach(this)

        setupListeners()

        // Submit starts in the Idle state, and the login view is shown only when the launching
        // arguments ask for it.
        setSubmitState(SubmitState.Idle)
        binding.login.setVisible(args.showLogin)

        binding.password.onFocusChangeListener =
            View.OnFocusChangeListener { view: View, hasFocus: Boolean -> onPasswordFocusChange(view, hasFocus) }
        binding.password.setOnClickListener { v: View -> onPasswordClick(v) }
    }

    /**
     * The form scrolls only when the password field gains focus, passing 200 as the delay; a click
     * on the field while it already has focus uses 300 instead.
     */
    private fun onPasswordFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            scrollForm(200)
        }
    }

    private fun onPasswordClick(v: View) {
        if (v.hasFocus()) {
            scrollForm(300)
        }
    }

    private fun scrollForm(delay: Long) {
        binding.scrollView.smoothScrollTo(delay)
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onPause() {
        // Watchers are removed here and added again in onResume, so each field has exactly one
        // watcher while the screen is resumed and none while it is paused.
        binding.firstname.removeTextChangedListener(firstNameWatcher)
        binding.lastname.removeTextChangedListener(lastNameWatcher)
        binding.email.removeTextChangedListener(emailWatcher)
        binding.password.removeTextChangedListener(passwordWatcher)

        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()

        // The watchers are added after presenter.resume, so edits reach them only once the
        // presenter has resumed.
        binding.firstname.addTextChangedListener(firstNameWatcher)
        binding.lastname.addTextChangedListener(lastNameWatcher)
        binding.email.addTextChangedListener(emailWatcher)
        binding.password.addTextChangedListener(passwordWatcher)
    }
    //endregion

    override fun hideErrors() {
        // Clears both inline error messages; showEmailError and showPasswordError reveal them
        // again one at a time.
        binding.emailErrorMessage.hide()
        binding.passwordErrorMessage.hide()
    }

    override fun showEmailError() {
        binding.emailErrorMessage.show()
    }

    override fun showPasswordError() {
        binding.passwordErrorMessage.show()
    }

    private fun submitRegistration() {
        // Sends the raw, untrimmed text of all four fields to the presenter.
        presenter.register(
            binding.firstname.text.toString(),
            binding.lastname.text.toString(),
            binding.email.text.toString(),
            binding.password.text.toString()
        )
    }
}
