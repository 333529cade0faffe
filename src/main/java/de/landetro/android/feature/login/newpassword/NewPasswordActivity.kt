/*
 * Lets the user enter a new password, while NewPasswordPresenter handles the intent, the save
 * request and the result. The activity attaches the presenter and passes it the launching intent
 * in onCreate, and any later intent in onNewIntent. The presenter then drives the NewPasswordView
 * callbacks for the save button, error text, input lock and navigation. A text watcher, registered
 * only between onResume and onPause, keeps the save button and strength indicator in step with the
 * typed password.
 */
package de.landetro.android.feature.login.newpassword

import android.content.Intent
import android.os.Bundle
import android.view.View
import bc.PasswordStrengthChecker
import cd.NewPasswordBinding
import de.landetro.android.R
import de.landetro.android.feature.base.TransitionType
import de.landetro.android.feature.login.forgotpassword.ForgotPasswordScreen
import de.landetro.android.feature.main.presentation.MainActivity
import gd.Logger
import gd.TextWatcherAdapter
import hd.hide
import hd.onImeAction
import hd.onPasswordVisibilityChanged
import hd.show
import jl.Dialogs

/**
 * Activity allowing the user to setup a new password.
 */
class NewPasswordActivity : NewPasswordBaseActivity(), NewPasswordView {

    /**
     * Must be assigned before onCreate; since it is lateinit, attach would otherwise throw
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: NewPasswordPresenter

    private val binding by lazy(LazyThreadSafetyMode.NONE) { NewPasswordBinding.inflate(layoutInflater) }
    /**
     * A single checker instance is reused for the evaluation on every keystroke.
     */
    private val strengthChecker = PasswordStrengthChecker()

    override fun isBackEnabled(): Boolean = true

    override fun transitionType(): TransitionType = TransitionType.PUSH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.attach(this)
        // Called after attach, so the presenter already has its view when it reads the intent.
        presenter.handleIntent(intent)

        setupListeners()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    /**
     * Intents delivered to the existing instance go through the same handling as the first one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        presenter.handleIntent(intent)
    }

    override fun onPause() {
        binding.password.removeTextChangedListener(passwordWatcher)
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
        binding.password.addTextChangedListener(passwordWatcher)
    }

    override fun setSaveEnabled(enabled: Boolean) {
        binding.saveButton.isEnabled = enabled
    }

    override fun showPasswordError() {
        binding.passwordErrorMessage.show()
    }

    override fun hidePasswordError() = binding.passwordErrorMessage.hide()

    /**
     * Finishes first, then navigates. When true, it logs the event and passes true to
     * ForgotPasswordScreen. When false, it opens MainActivity with CLEAR_TOP and SINGLE_TOP, which
     * reuses an existing MainActivity in the task and clears the activities above it.
     */
    override fun openNextScreen(forgotPassword: Boolean) {
        super.finish()

        if (forgotPassword) {
            Logger.logEvent("otp open forgot password")
            ForgotPasswordScreen(true).navigate(this)
        } else {
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            })
        }
    }

    override fun enableInput() {
        setPasswordEnabled(true)
    }

    override fun disableInput() {
        setPasswordEnabled(false)
    }

    override fun showDialog() {
        Dialogs.create(this).build().show()
    }

    private val passwordWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Each change sets the save button from emptiness alone and then recomputes the
            // strength.
            binding.saveButton.isEnabled = s.isNotEmpty()
            refreshStrength(s.toString())
        }
    }

    private fun handleBackClick(view: View) = onBackPressed()

    private fun handleTogglePasswordClick(view: View) = togglePasswordVisibility()

    private fun handleSaveClick(view: View) {
        presenter.savePassword(binding.password.text.toString())
    }

    private fun setPasswordEnabled(enabled: Boolean) {
        binding.password.isEnabled = enabled
    }

    private fun refreshStrength(password: String) {
        // An empty password maps to -1 without calling the checker; for example, deleting the last
        // character sends -1. Any other text sends the value from evaluate.
        val value = if (password.isEmpty()) -1 else strengthChecker.evaluate(password).value
        binding.strengthIndicator.setStrength(value)
    }

    private fun togglePasswordVisibility() {
        // The callback's boolean picks the label: true shows password_hide and false shows
        // password_show.
        binding.password.onPasswordVisibilityChanged {
            binding.togglePasswordButton.setText(if (it) R.string.password_hide else R.string.password_show)
        }
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener { handleBackClick(it) }
        binding.togglePasswordButton.setOnClickListener { handleTogglePasswordClick(it) }
        binding.saveButton.setOnClickListener { handleSaveClick(it) }
        // The keyboard action reuses the save listener, so it too calls savePassword with the
        // current text.
        binding.password.onImeAction { binding.saveButton.callOnClick() }
    }

}
