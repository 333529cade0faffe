package de.landetro.authorization.ui.emailverification

import android.os.Bundle
import android.text.SpannableString
import androidx.lifecycle.d0_2
import app.ui.NetworkAwareActivity
import bindings.EmailVerificationBinding
import callbacks.ScreenCallback
import com.bumptech.glide.d_2
import com.google.gson.internal.f_2
import components.ComponentManager
import de.landetro.common.view.customfont.FontTextView
import app.toast.AnalyticsLogger
import factories.HiltViewModelHelper
import fonts.FontType
import app.deeplink.ResultHandler
import javax.inject.Inject
import app.injection.HiltActivityComponentManager
import app.deeplink2.DeepLinkHandler
import app.intent.ResultLauncher
import app.callbacks.ActivityInjector
import app.callbacks.ViewBindingFactory
import spans.CustomTypefaceSpan
import tracking.ScreenTracking
import app.authorization.email.EmailVerificationArgs
import app.authorization.email.EmailVerificationClickListener

/**
 * Activity that prompts the user to verify their email address.
 */
internal class EmailVerificationActivity : NetworkAwareActivity(), ComponentManager {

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
		// Registered in init so navigator is injected before onCreate uses the activity.
		addOnContextAvailableListener(ActivityInjector(this, 9))
	}

	/**
	 * No synchronization, so the binding must only be read on the main thread. It inflates on
	 * first access in onCreate.
	 */
	private val binding: EmailVerificationBinding by lazy(LazyThreadSafetyMode.NONE, ViewBindingFactory(this, 8))
	private val args: EmailVerificationArgs by lazy(ScreenCallback(this, 12))
	val resultLauncher: ResultLauncher = d_2.E(this, ResultHandler(this, 10))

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
		// The theme is set before binding.root inflates the layout, so the layout uses it.
		setTheme(2132017955)
		setContentView(binding.root)

		setupLayout()
		setButtonListener()

		AnalyticsLogger.logEvent("Email verification opened")
	}

	private fun setupLayout() {
		val emailAddress = args.email
		// The formatted text must contain the email. indexOf returns -1 otherwise, which is not a
		// valid span start.
		binding.text.text = getString(2131951681, emailAddress)
		// Shows the email address in bold inside the description
		val description: FontTextView = binding.text
		val styledText = SpannableString(description.text)
		val start = styledText.indexOf(emailAddress)
		val typeface = FontType.BOLD_TEXT.typeface(description.context)
		styledText.setSpan(CustomTypefaceSpan(typeface), start, emailAddress.length + start, 18)
		description.text = styledText
	}

	private fun setButtonListener() {
		binding.buttonResendEmail.setOnClickListener(EmailVerificationClickListener(this, 0))
		binding.exitButton.setOnClickListener(EmailVerificationClickListener(this, 1))
		binding.buttonOpenEmail.setOnClickListener(EmailVerificationClickListener(this, 2))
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
		// Logged in onResume, so each return to the foreground counts as another screen_view.
		val firebaseAnalytics = ScreenTracking.analyticsFor(
			"email_verification", "screenName", "EmailVerificationActivity", "screenClass"
		)
		val bundle = ScreenTracking.bundleFor("screen_name", "key", "email_verification", "value")
		bundle.putString("screen_name", "email_verification")
		bundle.putString("screen_class", "EmailVerificationActivity")
		firebaseAnalytics.a(bundle, "screen_view")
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
}
