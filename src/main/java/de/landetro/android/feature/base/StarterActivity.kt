package de.landetro.android.feature.base

import L4.User
import K6.ConsentRepository
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.batch.android.Batch
import com.google.gson.internal.StateHolder
import de.landetro.android.feature.main.presentation.MainActivity
import e2.UserAuth
import onboarding.LogoutIntentBuilder
import h.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.annotations.NotNull
import org.joda.time.DateTime
import R6.EmailVerifiedEvent
import R6.OnboardingStep
import Z1.ViewModelFactories
import app.consent.IntentManager
import auth.ProfileRepository
import app.injection.ActivityComponentManager
import t6.GeneratedComponentManager
import session.storage.SessionStorageManager
import statistics2.InjectionListener

class StarterActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var stateHolder: StateHolder? = null

    @Volatile
    var componentManager: ActivityComponentManager? = null

    lateinit var user: User

    lateinit var userAuth: UserAuth

    lateinit var profileRepository: ProfileRepository

    lateinit var consentRepository: ConsentRepository

    lateinit var navigator: IntentManager

    val componentManagerLock = Any()
    var injected = false

    init {
        // Injection is triggered when the context becomes available, before the body of onCreate
        // runs.
        addOnContextAvailableListener(InjectionListener(this, 2))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun emailVerified(@NotNull event: EmailVerifiedEvent) {
        if (user.isPushAllowed()) {
            if (Batch.isOptedOut(this)) {
                Batch.optIn(this)
                Batch.onStart(this)
            }
        } else {
            if (!Batch.isOptedOut(this)) {
                Batch.optOut(this)
            }
        }

        // Each sync gets its own scope, so a failure in one does not cancel the other. Neither
        // scope is tied to this activity, so both outlive finish().
        CoroutineScope(Dispatchers.IO).launch {
            profileRepository.sync()
        }

        CoroutineScope(Dispatchers.IO).launch {
            consentRepository.sync()
        }

        // The step is set before routing, because routeAfterLogin reads the onboarding state.
        if (!user.isOnboardingCompleted()) {
            user.setOnboardingStep(OnboardingStep.QUESTIONS_INTRODUCTION)
        }

        routeAfterLogin()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this as Activity)
                }
            }
        }
        return componentManager!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This calls super.onCreate and must come before anything that uses injected fields.
        initSavedStateHandle(savedInstanceState)

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        intent.data?.let { deeplink ->
            val segments = deeplink.pathSegments
            // For example, "/email-verification/abc" gives ["email-verification", "abc"], and
            // "abc" is verified. Routing then waits for emailVerified. Any other link goes
            // straight to routing.
            if (segments.size > 1) {
                when (segments[0]) {
                    "email-verification" -> {
                        segments[1].let {
                            lifecycleScope.launch {
                                userAuth.verifyEmail(it)
                            }
                        }
                    }
                    else -> routeAfterLogin()
                }
            } else {
                routeAfterLogin()
            }
        } ?: run {
            routeAfterLogin()
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // This also calls super.onDestroy.
        clearSavedStateHandle()
    }

    fun routeAfterLogin() {
        // A token that parses but has no claims or no expiry counts as not expired.
        var isUserAuthExpired = false
        if (user.isOnboardingCompleted()) {
            val sessionStorageManager = userAuth.sessionStorageManager as SessionStorageManager
            // A token that can't be parsed counts as expired.
            try {
                val claims = sessionStorageManager.tokenParser.parse(sessionStorageManager.accessToken())
                if (claims != null) {
                    val expiresAt = claims.expiresAt()
                    if (expiresAt != null) {
                        // expiresAt is in seconds, and DateTime takes milliseconds: 60 becomes
                        // 60000.
                        isUserAuthExpired = DateTime(expiresAt.toLong() * 1000).isBeforeNow
                    }
                }
            } catch (e: IllegalArgumentException) {
                isUserAuthExpired = true
            }

            if (isUserAuthExpired) {
                // MainActivity opens only after refreshToken returns.
                lifecycleScope.launch {
                    userAuth.refreshToken()
                    openMainActivity()
                }
            } else {
                openMainActivity()
            }
        } else {
            // Users who have not finished onboarding are sent to the logout flow, and this
            // activity closes.
            LogoutIntentBuilder(false).launch(this, null)
            finish()
        }
    }

    fun initSavedStateHandle(bundle: Bundle?) {
        super.onCreate(bundle)
        // Saved state is set up only when the application provides generated components.
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().stateHolder()
            stateHolder = holder
            // Creation extras are filled in only when the holder reports that it is invalid.
            if (holder.isInvalid()) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    fun clearSavedStateHandle() {
        super.onDestroy()
        stateHolder?.extras = null
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    fun openMainActivity() {
        // The incoming intent is reused, so its data and extras reach MainActivity. CLEAR_TOP with
        // SINGLE_TOP reuses an existing instance.
        intent.setClass(this, MainActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)

        finish()
    }
}
