/*
 * Decides where the app goes at launch. onCreate subscribes to EventBus and either handles an
 * email-verification link or calls navigateNext directly. A verified email, whether from the link
 * or from an EmailVerifiedEvent, goes through handleConfirmedSignup: it matches Batch's opt state
 * to the user setting, starts three background requests, and then calls navigateNext. navigateNext
 * sends a user who is not onboarded to the navigator. For an onboarded user it opens MainActivity,
 * refreshing the access token first if needed. A ServerMaintenanceEvent at any point replaces the
 * task's screens with the maintenance screen.
 */
package de.landetro.android

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.batch.android.Batch
import de.landetro.authorization.repository.AuthRepository
import de.landetro.common.data.OnboardingStep
import de.landetro.common.repository.ConsentRepository
import de.landetro.common.view.AuthorizationActivity
import de.landetro.common.view.ServerMaintenanceActivity
import de.landetro.android.ui.MainActivity
import de.landetro.core.data.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import unnamed.Analytics
import unnamed.AuthTokenStore
import unnamed.EmailVerifiedEvent
import unnamed.Navigator
import unnamed.ServerMaintenanceEvent
import unnamed.StarterContextListener
import unnamed.UiUtils
import unnamed.UserAuthHolder
import unnamed.UserState
import unnamed.VerificationRequest
import unnamed.kl1
import unnamed.od
import unnamed.op4
import unnamed.pc5
import unnamed.s3

class StarterActivity : od(), kl1 {

    @Volatile
    var componentManager: s3? = null
    val componentLock = Any()

    init {
        addOnContextAvailableListener(StarterContextListener(this, 2))
    }

    var injected = false

    @Inject
    lateinit var user: UserState
    @Inject
    lateinit var userAuth: UserAuthHolder
    @Inject
    lateinit var clientRepository: UserRepository
    @Inject
    lateinit var authorizationRepository: AuthRepository
    @Inject
    lateinit var commonRepository: ConsentRepository
    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        injectOnCreate(savedInstanceState)
        // EventBus throws if a subscriber registers twice, hence the check; onDestroy removes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        // The flag keeps navigateNext from also running when the link path takes over. For
        // example, segments [email-verification, abc] use token "abc".
        var handled = false
        intent.data?.pathSegments?.let {
            if (it.size > 1 && it[0] == "email-verification") {
                handled = true
                Analytics.logEvent("verifyEmail")
                handleEmailVerificationLink(it[1])
            }
        }
        if (!handled) navigateNext()
    }

    private fun handleEmailVerificationLink(token: String) {
        // Navigation happens only when verifyEmail emits, and collection ends with the activity's
        // lifecycle.
        lifecycleScope.launch {
            authorizationRepository.verifyEmail(VerificationRequest(token))
                .collect {
                    Analytics.logEvent("verifyEmail_success")
                    handleConfirmedSignup()
                }
        }
    }

    override fun onDestroy() {
        // The bus registration is dropped before injectOnDestroy calls super.onDestroy.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        injectOnDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun serverMaintenance(event: ServerMaintenanceEvent) {
        // finishAffinity closes this activity and the ones below it in the task, so only the
        // maintenance screen is left.
        finishAffinity()
        Intent(this, ServerMaintenanceActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .let {
                startActivity(it)
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun emailVerified(event: EmailVerifiedEvent) {
        Analytics.logEvent("verifyEmail_success")
        handleConfirmedSignup()
    }

    private fun handleConfirmedSignup() {
        // Batch's opt-out state is brought in line with user.isBatchEnabled. After opting in,
        // onStart is called because the activity has already started.
        if (user.isBatchEnabled) {
            if (Batch.isOptedOut(this)) {
                Batch.optIn(this)
                Batch.onStart(this)
            }
        } else {
            if (!Batch.isOptedOut(this)) {
                Batch.optOut(this)
            }
        }
        // These three requests run at the same time on IO with no set order. They are not tied to
        // the lifecycle, so they keep running after finish, and the values they emit are thrown
        // away.
        CoroutineScope(Dispatchers.IO).launch {
            authorizationRepository.confirmedSignups().collect { }
        }
        CoroutineScope(Dispatchers.IO).launch {
            val deviceId = UiUtils.deviceId(this@StarterActivity)
            authorizationRepository.signup(deviceId, user.newsletterConsent)
                .collect { }
        }
        CoroutineScope(Dispatchers.IO).launch {
            commonRepository.consents().collect { }
        }
        // The step is set before navigateNext, so the navigator.start branch begins at the
        // questions introduction.
        if (user.isOnboarded.not()) {
            user.onboardingStep = OnboardingStep.QUESTIONS_INTRODUCTION
        }
        navigateNext()
    }

    fun navigateNext() {
        if (user.isOnboarded) {
            // The cast throws ClassCastException if the store is any other type.
            val store = userAuth.store as AuthTokenStore
            // The token is refreshed when it has expired or cannot be decoded
            val tokenValid = try {
                val expiresAt = store.tokenDecoder.decode(store.accessToken())?.expiresAt
                // expiresAt is in seconds and is turned into milliseconds for DateTime. A missing
                // expiry, or a decode that returns null, counts as valid.
                expiresAt == null || !DateTime(expiresAt.toLong() * 1000L).isBeforeNow
            } catch (e: IllegalArgumentException) {
                false
            }
            if (tokenValid) {
                openMainActivity()
            } else {
                refreshToken()
            }
        } else {
            navigator.start()
            finish()
        }
    }

    private fun refreshToken() {
        lifecycleScope.launch {
            // Each refreshed token that is emitted opens MainActivity.
            clientRepository.refreshedTokens().collect {
                openMainActivity()
            }
        }
    }

    fun openMainActivity() {
        // The launching intent is reused, so its data and extras reach MainActivity.
        intent.setClass(this, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        // When the app-lock preference is set, AuthorizationActivity starts after MainActivity and
        // so appears on top of it.
        if ((userAuth.store as AuthTokenStore).prefs.sharedPreferences
                .getBoolean("STORAGE_CLIENT_HAS_APP_LOCKED", false)
        ) {
            Intent(this, AuthorizationActivity::class.java)
                .apply { addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) }
                .let { startActivity(it) }
        }
        finish()
    }

    companion object {
        const val NO_FLAGS = 0
    }

    override fun getDefaultViewModelProviderFactory(): op4 =
        pc5.j(this, super.getDefaultViewModelProviderFactory())

    /**
     * Same double-checked lazy creation as in IntentForwardingActivity.
     */
    fun componentManager(): s3 {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = s3(this)
                }
            }
        }
        return componentManager!!
    }

    fun injectOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().c()
    }

    fun injectOnDestroy() {
        super.onDestroy()
        componentManager().a()
    }

    override fun t(): Any = componentManager().t()
}
