package de.landetro.authorization.ui.signup

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import results.ui.items.ViewActionRunner
import app.popup.AlertButtonStyle
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog
import app.ui.NetworkAwareActivity
import authbinding.SignupBinding
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.internal.f_2
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.authorization.R
import injection.InjectedService
import javax.inject.Inject
import loading.RedeemState
import signup.NewsletterCheckListener
import signup.ScrollOnFocusListener
import signup.SignupAction
import signup.SignupCallback
import signup.SignupClickListener
import signup.SignupIntentFactory
import signup.SignupTextWatcher
import signup.SignupViewModel

@AndroidEntryPoint
class SignupActivity : NetworkAwareActivity() {

    @Inject
    lateinit var service: InjectedService

    /**
     * Lazy inflation is unsynchronized because the binding is only touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { SignupBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<SignupViewModel>()
    private val colors: SignupIntentFactory by lazy(SignupAction(this, 2))

    private val handle = f_2(5)

    private val activityResultLauncher = d_2.E(this, SignupCallback(this, 4))

    /**
     * These are single instances so the same objects can be detached in onPause and attached
     * again.
     */
    private val editTextWatcherEmail = SignupTextWatcher(this, 0)
    private val editTextWatcherPassword = SignupTextWatcher(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before the observers and listeners, because they use the
        // binding.
        setContentView(binding.root)

        viewModel.state.observe(this, Observer(SignupCallback(this, 0)))
        viewModel.errors.observe(this, Observer(SignupCallback(this, 2)))
        viewModel.events.observe(this, Observer(SignupCallback(this, 3)))

        binding.loginButtonLink.setOnClickListener(SignupClickListener(this, 2))
        binding.login.setOnClickListener(SignupClickListener(this, 3))
        binding.register.setOnClickListener(SignupClickListener(this, 0))
        c_2.w(binding.password, ViewActionRunner(binding, 19))
        binding.submit.setOnClickListener(SignupAction(this, 0))

        binding.newsletterCheckbox.setOnCheckedChangeListener(NewsletterCheckListener(this))

        // The submit button starts Idle before the view model emits any state.
        binding.submit.setState(RedeemState.Idle)

        // Shows or hides the login link depending on the screen arguments
        c_2.K(binding.login, colors.login)

        binding.password.onFocusChangeListener = ScrollOnFocusListener(this)
        binding.password.setOnClickListener(SignupClickListener(this, 1))

        c_2.J(
            binding.newsletterText,
            mapOf(Pair(R.string.next_newsletter_action, SignupAction(this, 1)))
        )
    }

    /**
     * Watchers are removed here and re-added in onResume, so each field has exactly one watcher
     * and it listens only while the screen is resumed.
     */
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
        // This is logged on every resume, so returning to this screen counts as a new view.
        analytics.logEvent("screen_view", bundle)

        // Watchers are attached after state restore, so text restored into the fields does not
        // trigger them.
        binding.email.addTextChangedListener(editTextWatcherEmail)
        binding.password.addTextChangedListener(editTextWatcherPassword)
    }

    fun showDialog() {
        val config = PopupConfig(this)
        config.title = getString(R.string.empty_creation_title)
        config.message = getString(R.string.empty_creation_answers_text)
        val style = ButtonStyle.PRIMARY
        config.setButton(style, getString(R.string.generic_ok_button))
        config.setButtonStyle(style, AlertButtonStyle.PRIMARY)
        PopupDialog(config).show()
    }
}
