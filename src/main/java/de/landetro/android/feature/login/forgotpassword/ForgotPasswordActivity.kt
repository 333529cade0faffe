/*
 * Runs the forgot-password screen as a passive view. The activity passes lifecycle events and the
 * typed email to ForgotPasswordPresenter, and the presenter calls back through the
 * ForgotPasswordView methods to switch the send button, show or hide the email error, lock the
 * input and reveal the sent confirmation. The presenter is attached in onCreate before any
 * callback and detached in onDestroy, while pause and resume bracket the text watcher. Arguments
 * read from the launching intent decide two things: whether an OTP error shows at start, and
 * whether MainActivity opens when the screen finishes.
 */
package de.landetro.android.feature.login.forgotpassword

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import cd.ForgotPasswordBinding
import de.landetro.android.R
import de.landetro.android.feature.base.TransitionType
import de.landetro.android.feature.main.presentation.MainActivity
import gd.Logger
import gd.TextWatcherAdapter
import hd.hide
import hd.onImeAction
import hd.setTextRes
import hd.show
import jl.Dialogs

/**
 * Activity for the forgot password screen.
 */
class ForgotPasswordActivity : ForgotPasswordBaseActivity(), ForgotPasswordView {

    /**
     * Must be assigned before onCreate runs; otherwise presenter.attach throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    lateinit var presenter: ForgotPasswordPresenter

    /**
     * The layout is inflated on first access, which is the setContentView call in onCreate. The
     * unsynchronized lazy assumes access from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ForgotPasswordBinding.inflate(layoutInflater) }
    /**
     * Parsed once from the launching intent; fromOtp is read in both onCreate and finish.
     */
    private val args by lazy { ForgotPasswordScreen.fromIntent(intent) }

    override fun isBackEnabled(): Boolean = true

    override fun transitionType(): TransitionType = TransitionType.PUSH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Logger.log("forgot password opened")
        presenter.attach(this)
        setupListeners()

        // When opened from the OTP flow, the email error area shows the OTP message instead of the
        // email validation text.
        if (args.fromOtp) {
            showOtpError()
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    /**
     * The watcher is removed before the presenter pauses and added again after it resumes. Each
     * resume therefore leaves exactly one registration, and edits made while paused don't toggle
     * the button.
     */
    override fun onPause() {
        binding.email.removeTextChangedListener(emailWatcher)
        presenter.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
        binding.email.addTextChangedListener(emailWatcher)
    }

    override fun setSendButtonEnabled(enabled: Boolean) {
        binding.sendButton.isEnabled = enabled
    }

    override fun showEmailError() = showEmailErrorMessage(R.string.email_error)

    override fun hideEmailError() = binding.emailErrorMessage.hide()

    override fun showMessageSent() {
        binding.sendButton.hide()
        binding.sentContainer.show()
        Logger.log("forgot password message sent")
    }

    override fun enableInput() {
        setEmailEnabled(true)
    }

    override fun disableInput() {
        setEmailEnabled(false)
    }

    override fun showDialog() {
        Dialogs.create(this).build().show()
    }

    /**
     * Every finish opens MainActivity once the activity has finished, whenever fromOtp is set.
     */
    override fun finish() {
        super.finish()
        if (args.fromOtp) {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    /**
     * Enables send only for non-empty text. For example, typing "a" enables it and clearing back
     * to "" disables it; the address itself is judged by the presenter.
     */
    private val emailWatcher = object : TextWatcherAdapter() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.sendButton.isEnabled = s.isNotEmpty()
        }
    }

    private fun handleBackClick(view: View) = onBackPressed()

    private fun handleSendClick(view: View) {
        presenter.sendResetLink(binding.email.text.toString())
    }

    private fun handleResendClick(view: View) {
        presenter.resendCode()
    }

    private fun handleRetryClick(v: View) {
        presenter.resendCode()
    }

    private fun handleCloseClick(view: View) = onBackPressed()

    private fun setEmailEnabled(enabled: Boolean) {
        binding.email.isEnabled = enabled
    }

    private fun showOtpError() = showEmailErrorMessage(R.string.forgot_password_otp_error)

    /**
     * Used by both the email and OTP errors: it sets the text first and then makes the view
     * visible.
     */
    private fun showEmailErrorMessage(@StringRes messageRes: Int) {
        binding.emailErrorMessage.setTextRes(messageRes)
        binding.emailErrorMessage.show()
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener { handleBackClick(it) }
        binding.sendButton.setOnClickListener { handleSendClick(it) }
        // The keyboard action reuses the send button's click listener, so both paths call
        // sendResetLink with the current text.
        binding.email.onImeAction { binding.sendButton.callOnClick() }
        binding.resendButton.setOnClickListener { handleResendClick(it) }
        binding.resendButton.setOnClickListener { handleRetryClick(it) }
        binding.closeButton.setOnClickListener { handleCloseClick(it) }
    }

}
