/*
 * Hosts the login form as the view for LoginPresenter. The activity passes intents, lifecycle
 * events and the entered credentials to the presenter, and the presenter calls back through the
 * LoginView methods to render the submit state, show errors, lock the inputs and report success.
 * Two text watchers keep submit enabled only while both fields hold text; they are attached in
 * onResume and detached in onPause. After a successful login the activity sets RESULT_OK and
 * finishes, and MainActivity may be started from onLoginSuccess, from finish, or both, depending
 * on the presenter's answers.
 */
package de.landetro.android.feature.login.presentation

import android.content.Intent
import android.os.Bundle

import databinding.LoginBinding

import de.landetro.android.feature.base.TransitionType
import de.landetro.android.feature.login.forgotpassword.ForgotPasswordScreen
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.R

import extensions.gone
import extensions.isNotEmpty
import extensions.onImeDoneAction
import extensions.showText
import extensions.toggleVisibility
import extensions.visible

import factory.DialogFactory
import factory.NavigatorFactory

import state.LoginState

import util.Logger
import util.TextWatcherAdapter

import javax.inject.Inject

class LoginActivity : BaseLoginActivity(), LoginView {

    @Inject
    lateinit var presenter: LoginPresenter

    /**
     * The lazy has no synchronization, so the binding must only be touched from the main thread;
     * all uses here are in lifecycle and view callbacks.
     */
    private val binding: LoginBinding by lazy(LazyThreadSafetyMode.NONE) { LoginBinding.inflate(layoutInflater) }

    // Attached to the email field; submit is enabled only when the password is filled too
    private val emailWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The new text comes from the event, while the other field is read from the view. For
            // example, email "a@b" with an empty password gives false, and submit stays disabled.
            val formFilled = s.isNotEmpty() && binding.password.isNotEmpty()
            setSubmitState(formFilled)
        }
    }

    // Attached to the password field; submit is enabled only when the email is filled too
    private val passwordWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val formFilled = s.isNotEmpty() && binding.email.isNotEmpty()
            setSubmitState(formFilled)
        }
    }

    /**
     * Read once from the launching intent. Intents that arrive later through onNewIntent reach
     * only the presenter and never change these args.
     */
    private val args by lazy { LoginArgs.fromIntent(getIntent()) }

    override val transitionType = TransitionType.PUSH

    override val isNavigationEnabled = true

    // region life-cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The view and navigator are handed over before handleIntent, so both are in place while
        // the intent is processed.
        presenter.attachView(this)
        presenter.setNavigator(NavigatorFactory.create(this))
        presenter.handleIntent(intent)

        presenter.setInitialFlag(args.redeemDigaCode)

        // Pre-fill the email if one was passed in
        args.email?.let { binding.email.setText(it) }

        setupListeners()
        // The watchers are not attached yet, so the prefilled email above triggers nothing. This
        // call sets the starting state explicitly, and it stays disabled until the password is
        // typed after resume.
        renderState(LoginState.Disabled)
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        presenter.handleIntent(intent)
    }

    override fun onPause() {
        // Detaching while paused means text changes between pause and resume never reach
        // setSubmitState. Each watcher is attached again in onResume, so it is never added twice.
        binding.email.removeTextChangedListener(emailWatcher)
        binding.password.removeTextChangedListener(passwordWatcher)
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()

        binding.email.addTextChangedListener(emailWatcher)
        binding.password.addTextChangedListener(passwordWatcher)
    }

    override fun finish() {
        // Every way of closing this screen, including back, runs this check. If the presenter says
        // so, MainActivity is started before the activity goes away.
        if (presenter.shouldOpenMain()) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
        super.finish()
    }
    // endregion

    // region UI

    private fun setupListeners() {
        binding.back.setOnClickListener { this.onBackPressed() }

        binding.passwordToggle.setOnClickListener { togglePasswordVisibility() }

        // Pressing the keyboard's done action routes through the submit button's click listener,
        // so it takes the same path as tapping submit.
        binding.password.onImeDoneAction {
            binding.submit.click()
        }

        binding.forgotPassword.setOnClickListener { onForgotPasswordClicked() }
        binding.submit.setOnClickListener { submitLogin() }
    }

    private fun onForgotPasswordClicked() {
        Logger.logAction("login open forgot password")
        ForgotPasswordScreen().navigate(this)
    }

    /**
     * Toggles the password visibility and updates the toggle label accordingly.
     */
    private fun togglePasswordVisibility() {
        // The callback receives the hide flag after the toggle, and the label is switched to match
        // that state.
        binding.password.toggleVisibility { hide ->
            binding.passwordToggle.setText(if (hide) R.string.password_hide else R.string.password_show)
        }
    }

    private fun submitLogin() {
        presenter.login(binding.email.text.toString(), binding.password.text.toString())
    }

    private fun setSubmitState(enabled: Boolean) {
        renderState(if (enabled) LoginState.Enabled else LoginState.Disabled)
    }

    override fun renderState(state: LoginState) {
        binding.submit.render(state)
    }

    override fun hideErrorMessages() {
        binding.emailErrorMessage.gone()
        binding.passwordErrorMessage.gone()
    }

    override fun hideEmailError() {
        binding.emailErrorMessage.gone()
    }

    override fun showInvalidCredentials() {
        showPasswordError(R.string.invalid_authentication)
    }

    override fun showUserNotActivated() {
        showPasswordError(R.string.user_not_activated)
    }

    private fun showPasswordError(messageRes: Int) {
        binding.passwordErrorMessage.showText(messageRes)
    }

    override fun enableForm() {
        setFormEnabled(true)
    }

    override fun disableForm() {
        setFormEnabled(false)
    }

    /**
     * Enables or disables the email and password inputs.
     * @param enableForm
     */
    private fun setFormEnabled(enableForm: Boolean) {
        binding.email.isEnabled = enableForm
        binding.password.isEnabled = enableForm
    }

    override fun showDialog() {
        DialogFactory.create(this).build().show()
    }

    override fun onLoginSuccess() {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK)

        val redeemDigaCode = presenter.redeemDigaCode()
        // When the presenter reports a DiGA code to redeem, MainActivity is started with that
        // extra. The finish call below still runs its own shouldOpenMain check.
        if (redeemDigaCode) {
            navigateToMain(redeemDigaCode)
        }

        finish()
        Logger.log("Login finish with success")
    }

    private fun navigateToMain(redeemDigaCode: Boolean) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("REDEEM_DIGA_CODE", redeemDigaCode)
        startActivity(intent)
    }
    // endregion

}
