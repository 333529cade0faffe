package de.landetro.authorization.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.annotation.StringRes
import app.ui.NetworkAwareActivity
import com.bumptech.glide.c_2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import databinding.LoginBinding
import de.landetro.authorization.R
import intents.LogoutIntentFactory
import loading.IdleState
import login.LoginArgs
import app.login.SessionViewModel
import navigation.Navigator
import app.support.OnboardingStep
import app.popup.ButtonStyle
import popup.PopupButton
import app.popup.PopupConfig
import app.popup.PopupDialog
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : NetworkAwareActivity() {

    @Inject
    lateinit var navigator: Navigator
    /**
     * No locking is used because the binding is only touched from main-thread callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { LoginBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<SessionViewModel>()

    private var deepLinkPending = false


    private val emailWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                viewModel.emailChanged(it.toString())
            }
        }
    }

    private val passwordWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                viewModel.passwordChanged(it.toString())
            }
        }
    }

    /**
     * Read from the launching intent once; onNewIntent does not call setIntent, so later intents
     * never change these args.
     */
    private val args by lazy { LoginArgs.fromIntent(intent) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme)
        setContentView(binding.root)

        viewModel.apply {
            projectId = c_2.p(this@LoginActivity)
        }

        intent.data?.let { handleDeepLink(it.pathSegments) }

        args.errorMessage?.let {
            // Only this error code shows an inline message, but any non-null error still makes
            // finish() return to the starter screen.
            if (it == "LOGIN_ERROR_USER_NOT_ACTIVATED") {
                showPasswordError(R.string.user_not_activated_error)
            }
        }

        args.email?.let {
            binding.emailInput.setText(it)
        }

        if (args.automaticLogout) {
            c_2.p0(binding.logoutReason)
        }

        binding.run {
            closeButton.setOnClickListener { finish() }
            forgotPasswordButton.setOnClickListener { viewModel.forgotPassword() }
            // The keyboard action on the password field runs the same path as tapping login.
            c_2.w(password) { loginButton.performClick() }
            registerButton.setOnClickListener { viewModel.register() }
            loginButton.setOnClickListener { viewModel.login() }

            loginButton.setState(IdleState)
        }

        observeUiEvents()
    }

    /**
     * Deep links delivered to a running instance are handled the same way as the launch link.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let { handleDeepLink(it.pathSegments) }
    }

    override fun onResume() {
        super.onResume()
        Firebase.analytics.logEvent("screen_view") {
            param("screen_name", "login")
            param("screen_class", "LoginActivity")
        }
        // Watchers are attached only while resumed, so text set earlier, such as the prefilled
        // email, is not forwarded to the view model by them.
        binding.emailInput.addTextChangedListener(emailWatcher)
        binding.password.addTextChangedListener(passwordWatcher)
    }

    override fun onPause() {
        binding.emailInput.removeTextChangedListener(emailWatcher)
        binding.password.removeTextChangedListener(passwordWatcher)
        super.onPause()
    }

    /**
     * These checks are independent, so more than one navigation can start before the activity
     * closes.
     */
    override fun finish() {
        if (args.errorMessage != null) {
            navigator.openStarterActivity()
        }

        if (deepLinkPending) {
            navigator.openMainActivity(null)
        }

        // Closing during this onboarding step also starts a logout.
        if (viewModel.user.onboardingStep() == OnboardingStep.QUESTIONS_INTRODUCTION) {
            LogoutIntentFactory(false).start(navigator.contextHolder.context, null)
        }

        super.finish()
    }

    /**
     * Only the first path segment is inspected; an empty path does nothing.
     */
    private fun handleDeepLink(segments: List<String>) {
        if (segments.isNotEmpty()) {
            when (segments[0]) {
                "login" -> {
                    // Set before finish() so the override opens the main screen even when the
                    // activity closes right away.
                    deepLinkPending = true

                    if (viewModel.user.isLoggedIn()) {
                        /* user is already logged in */
                        finish()
                    }
                }
            }
        }
    }

    private fun showPasswordError(@StringRes message: Int) {
        c_2.m0(binding.passwordErrorMessage, message)
    }

    private fun showErrorDialog() {
        val config = PopupConfig(this)
        config.title = getString(R.string.error_title)
        config.message = getString(R.string.error_message)
        config.button(PopupButton.PRIMARY, getString(R.string.ok))
        config.buttonStyle(PopupButton.PRIMARY, ButtonStyle.PRIMARY)
        PopupDialog(config).show()
    }

    private fun observeUiEvents() {
        viewModel.apply {
            // A null error message means the login succeeded.
            loginResult.observe(this@LoginActivity) { errorMessage ->
                if (errorMessage == null) {
                    navigator.openMainActivity(null)
                } else {
                    showErrorDialog()
                }
            }

            logoutResult.observe(this@LoginActivity) {
                if (it) {
                    navigator.openStarterActivity()
                } else {
                    showErrorDialog()
                }
            }

            loadingState.observe(this@LoginActivity) { binding.loginButton.setState(it) }

            // The buttons stay disabled while this value is false.
            errorResult.observe(this@LoginActivity) {
                binding.run {
                    loginButton.isEnabled = it
                    forgotPasswordButton.isEnabled = it
                }
            }
        }
    }

}
