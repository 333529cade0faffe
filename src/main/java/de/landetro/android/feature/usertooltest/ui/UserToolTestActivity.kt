package de.landetro.android.feature.usertooltest.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.V_2
import androidx.lifecycle.d0_2
import com.google.gson.internal.f_2
import compat.CompatActivity
import components.ComponentManager
import coroutines.CoroutineLauncher
import app.toast.AnalyticsLogger
import app.clinic.ClinicExtras
import factories.HiltViewModelHelper
import app.deeplink.ResultHandler
import app.injection.HiltActivityComponentManager
import app.account.ObserverFunctionWrapper
import app.callbacks.ActivityInjector
import app.support.UserToolIntent
import usertoolargs.UserToolArg
import usertooltest.HandleUserToolBlock
import testtool.TestToolViewModel
import java.io.Serializable
import java.util.HashMap

/**
 * Activity that starts either the onboarding or a user tool, depending on the [UserToolIntent]
 * passed in its intent.
 */
internal class UserToolTestActivity : CompatActivity(), ComponentManager {

	// Holder of the saved state handle used for view model creation extras
	var savedStateHandleHolder: f_2? = null

	/**
	 * Volatile so a thread that skips the lock in componentManager still sees a fully constructed
	 * manager.
	 */
	@Volatile
	var activityComponentManager: HiltActivityComponentManager? = null

	val componentManagerLock = Any()

	var injected = false

	init {
		// Registered in init so injection runs when the context becomes available, before
		// onCreate.
		addOnContextAvailableListener(ActivityInjector(this, 5))
	}

	/**
	 * Created through the factory from getDefaultViewModelProviderFactory below, not the plain
	 * default one.
	 */
	private val viewModel: TestToolViewModel by viewModels()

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

	fun initSavedStateHandleHolder(savedInstanceState: Bundle?) {
		// super.onCreate runs inside this helper, so onCreate must call it first and not call
		// super again.
		super.onCreate(savedInstanceState)
		if (application is ComponentManager) {
			val holder = componentManager().savedStateHandleHolder()
			savedStateHandleHolder = holder
			if (holder.i()) {
				holder.b = defaultViewModelCreationExtras
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		initSavedStateHandleHolder(savedInstanceState)
		val intent = intent
		AnalyticsLogger.logTrace("start handle user tool")
		// Clears state and overrides first. The view model outlives recreation, so values from an
		// earlier intent would otherwise remain.
		viewModel.userToolState.reset()
		val remoteConfig = viewModel.remoteConfigOverrides
		remoteConfig.values.clear()
		val sdkInt = Build.VERSION.SDK_INT
		// API 34 and up reads through ClinicExtras; older versions use the untyped
		// getSerializableExtra.
		val remoteConfigExtra: Serializable? = if (sdkInt >= 34) {
			ClinicExtras.getRemoteConfig(intent)
		} else {
			intent.getSerializableExtra("remote_config")
		}
		if (remoteConfigExtra != null) {
			remoteConfig.values.putAll(remoteConfigExtra as HashMap<String, Any>)
		}
		val userToolExtra: Serializable? = if (sdkInt >= 34) {
			ClinicExtras.getUserToolIntent(intent)
		} else {
			intent.getSerializableExtra("user_tool_intent") as? UserToolIntent
		}
		// A missing or foreign extra yields null, and then no tool is started.
		val userToolIntent = userToolExtra as UserToolIntent?
		if (userToolIntent != null) {
			when (userToolIntent) {
				UserToolIntent.WITH_ONBOARDING -> {
					AnalyticsLogger.logEvent("user tools finished")
					viewModel.shouldContinueToOnboarding.k(true)
				}
				else -> {
					val arg = UserToolArg(userToolIntent)
					// Any other intent is handled asynchronously; onCreate does not wait for it.
					CoroutineLauncher.launch(V_2.i(viewModel), null, HandleUserToolBlock(viewModel, arg, null), 3)
				}
			}
		}
		val resultHandler = ResultHandler(this, 4)
		// Registered for every intent, including when no tool extra was present.
		viewModel.shouldContinueToOnboarding.e(this, ObserverFunctionWrapper(resultHandler, 0.toByte()))
	}

	override fun onDestroy() {
		super.onDestroy()
		val holder = savedStateHandleHolder
		if (holder != null) {
			holder.b = null
		}
	}

	override fun generatedComponent(): Any = componentManager().generatedComponent()
}
