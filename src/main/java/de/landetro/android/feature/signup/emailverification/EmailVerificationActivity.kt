/*
 * Screen that tells the user which email address to verify, taking the address from the launching
 * intent, and forwards taps to a presenter that can close it with an OK result. The presenter is
 * attached in onCreate and detached in onDestroy, and it follows pause and resume. Results from
 * the login screen launched here also go to the presenter.
 */
package de.landetro.android.feature.signup.emailverification

import android.app.Activity
import android.os.Bundle
import android.view.View
import cd.EmailVerificationBinding
import de.landetro.android.R
import de.landetro.android.feature.login.presentation.LoginArgs
import gd.Logger
import hd.register
import hd.setAccessibilityText
import javax.inject.Inject

class EmailVerificationActivity : BaseActivity(), EmailVerificationView {

    @Inject
    lateinit var presenter: EmailVerificationPresenter

    private val binding by lazy(LazyThreadSafetyMode.NONE) { EmailVerificationBinding.inflate(layoutInflater) }
    private val args by lazy { EmailVerificationArgs.fromIntent(intent) }

    /**
     * Results from screens launched through this launcher, such as login, are handed straight to
     * the presenter.
     */
    private val resultLauncher = register { presenter.onActivityResult(it) }

    private fun showEmail() {
        val email = args.email
        binding.text.text = getString(R.string.email_verification_text, email)
        // The bare email is set as accessibility text, separate from the formatted sentence that
        // is displayed.
        binding.text.setAccessibilityText(email)
    }

    private fun setupListeners() {
        binding.login.setOnClickListener { onLoginClick(it) }
        binding.back.setOnClickListener { onBackClick(it) }
        binding.done.setOnClickListener { onDoneClick(it) }
    }

    private fun onLoginClick(v: View) {
        LoginArgs(email = args.email).launch(this, resultLauncher)
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun onDoneClick(v: View) {
        presenter.onDoneClick()
    }

    // region Defaultview
    override fun finishWithResultOk() {
        // The result is set before finish so that the caller of this screen receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }
    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        presenter.attach(this)

        showEmail()
        setupListeners()

        Logger.info("Email verification opened")
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }
    //endregion
}
