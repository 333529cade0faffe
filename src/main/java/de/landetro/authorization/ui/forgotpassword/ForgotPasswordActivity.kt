package de.landetro.authorization.ui.forgotpassword

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.d0_2
import app.ui.NetworkAwareActivity
import bindings.ForgotPasswordBinding
import callbacks.ScreenCallback
import app.clicks.TextWatcherAdapter
import com.bumptech.glide.c_2
import com.google.gson.internal.f_2
import components.ComponentManager
import de.landetro.common.view.customfont.FontTextView
import app.toast.AnalyticsLogger
import factories.HiltViewModelHelper
import javax.inject.Inject
import app.injection.HiltActivityComponentManager
import app.deeplink2.DeepLinkHandler
import passwordreset.ForgotPasswordArgs
import app.forgotpassword.ForgotPasswordClickListener
import app.forgotpassword.ForgotPasswordResultCallback
import app.forgotpassword.ForgotPasswordViewModel
import app.popup.ButtonStyle
import popup.PopupButton
import app.popup.PopupConfig
import app.popup.PopupDialog
import app.callbacks.ActivityInjector
import shared.ObserverAdapter
import app.callbacks.ViewBindingFactory
import tracking.ScreenTracking

/**
 * Activity that lets the user request a password reset email.
 */
internal class ForgotPasswordActivity : NetworkAwareActivity(), ComponentManager {

	// Holder of the saved state handle used for view model creation extras
	var savedStateHandleHolder: f_2? = null

	/**
	 * Volatile so a thread that skips the lock in componentManager still sees a fully constructed
	 * manager.
	 */
	@Volatile
	var activityComponentManager: HiltActivityComponentManager? = null

	@Inject
	lateinit var navigator: DeepLinkHandler

	val componentManagerLock = Any()

	var injected = false

	init {
		addOnContextAvailableListener(ActivityInjector(this, 10))
	}

	private val binding: ForgotPasswordBinding by lazy(LazyThreadSafetyMode.NONE, ViewBindingFactory(this, 9))
	/**
	 * Created through the factory returned by getDefaultViewModelProviderFactory.
	 */
	private val viewModel: ForgotPasswordViewModel by viewModels()
	private val args: ForgotPasswordArgs by lazy(ScreenCallback(this, 13))

	/**
	 * One instance is kept so that onPause removes the same watcher onResume added.
	 */
	private val textWatcher = TextWatcherAdapter(this, 1)

	/**
	 * Every finish path, such as the close button or back, also navigates when the screen opened
	 * with showEmailError.
	 */
	override fun finish() {
		super.finish()
		if (args.showEmailError) {
			navigator.navigate(null)
		}
	}

	override fun getDefaultViewModelProviderFactory(): d0_2 =
		HiltViewModelHelper.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

	// Lazily creates the component manager, guarded by double-checked locking
	fun componentManager(): HiltActivityComponentManager {
		if (activityComponentManager == null) {
			synchronized(componentManagerLock) {
				if (activityComponentManager == null) {
					activityComponentManager = HiltActivityComponentManager(this)
				}
			}
		}
		// Never null here: the manager was either already set or assigned under the lock.
		return activityComponentManager!!
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Must come first because it calls super.onCreate.
		initSavedStateHandleHolder(savedInstanceState)
		// The theme is set before binding.root inflates the layout.
		setTheme(2132017955)
		setContentView(binding.root)
		AnalyticsLogger.logEvent("forgot password opened")
		// Both observers are registered once per activity instance, before any listener can
		// trigger a send.
		viewModel.sendState.e(this, ObserverAdapter(13, ForgotPasswordResultCallback(this, 0)))
		viewModel.errorState.e(this, ObserverAdapter(13, ForgotPasswordResultCallback(this, 1)))
		setupListeners()
		if (args.showEmailError) {
			val emailErrorMessage: FontTextView = binding.emailErrorMessage
			c_2.m0(emailErrorMessage, 2131951644)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		val holder = savedStateHandleHolder
		if (holder != null) {
			holder.b = null
		}
	}

	override fun onResume() {
		super.onResume()
		val firebaseAnalytics = ScreenTracking.analyticsFor(
			"forgot_password", "screenName", "ForgotPasswordActivity", "screenClass"
		)
		val bundle = ScreenTracking.bundleFor("screen_name", "key", "forgot_password", "value")
		bundle.putString("screen_name", "forgot_password")
		bundle.putString("screen_class", "ForgotPasswordActivity")
		firebaseAnalytics.a(bundle, "screen_view")
		// Added on every resume. The removal in onPause keeps it from being attached more than
		// once.
		binding.email.addTextChangedListener(textWatcher)
	}

	override fun onPause() {
		binding.email.removeTextChangedListener(textWatcher)
		super.onPause()
	}

	/**
	 * Builds a popup that has only a primary button.
	 */
	fun showConfirmationPopup() {
		val config = PopupConfig(this)
		config.title = getString(2131951828)
		config.message = getString(2131951831)
		val button = PopupButton.PRIMARY
		config.setButtonText(button, getString(2131951716))
		config.setButtonStyle(button, ButtonStyle.PRIMARY)
		PopupDialog(config).show()
	}

	fun initSavedStateHandleHolder(savedInstanceState: Bundle?) {
		// super.onCreate runs here. The holder is read only after it, and only if the application
		// is a ComponentManager.
		super.onCreate(savedInstanceState)
		if (application is ComponentManager) {
			val holder = componentManager().savedStateHandleHolder()
			savedStateHandleHolder = holder
			if (holder.i()) {
				holder.b = defaultViewModelCreationExtras
			}
		}
	}

	override fun generatedComponent(): Any = componentManager().generatedComponent()

	/**
	 * Inside with(binding), this is the binding, so the listeners name the activity explicitly.
	 */
	private fun setupListeners() = with(binding) {
		buttonClose.setOnClickListener(ForgotPasswordClickListener(this@ForgotPasswordActivity, 0))
		buttonSend.setOnClickListener(ForgotPasswordClickListener(this@ForgotPasswordActivity, 1))
		// Here this is the binding, not the activity.
		c_2.w(email, ScreenCallback(this, 14))
		buttonLogin.setOnClickListener(ForgotPasswordClickListener(this@ForgotPasswordActivity, 2))
		buttonHelp.setOnClickListener(ForgotPasswordClickListener(this@ForgotPasswordActivity, 3))
	}
}
