/*
 * Entry activity that decides where the user goes on launch. onCreate registers with EventBus
 * first. An email-verification deeplink sends its code for OTP verification and waits for an
 * OtpVerified event; any other launch routes at once. emailVerified brings Batch's opt-in state in
 * line with the user's tracking setting, starts the association and consent fetches, sets the
 * onboarding step if needed, and then routes. routeAfterLogin opens MainActivity for onboarded
 * users, refreshing an expired token first, and sends everyone else to the LogoutIntentBuilder
 * flow.
 */
package de.landetro.android.feature.base

import de.landetro.common.data.User
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.batch.android.Batch
import de.landetro.android.feature.main.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.core.data.UserAuth
import onboarding.LogoutIntentBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.annotations.NotNull
import de.landetro.common.data.OtpVerified
import de.landetro.authorization.model.OtpBody
import de.landetro.common.data.OnboardingStep
import de.landetro.authorization.repository.AuthorizationRepository
import de.landetro.common.repository.CommonRepository
import de.landetro.core.data.ClientRepository
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

@AndroidEntryPoint
class StarterActivity : Hilt_StarterActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var user: User

    @Inject
    lateinit var userAuth: UserAuth

    @Inject
    lateinit var clientRepository: ClientRepository

    @Inject
    lateinit var authorizationRepository: AuthorizationRepository

    @Inject
    lateinit var commonRepository: CommonRepository

    /**
     * EventBus delivers this on the main thread, and only while the activity is registered,
     * between onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun emailVerified(@NotNull event: OtpVerified) {
        if (user.batchTrackingEnabled()) {
            // The SDK is opted in and started only when it is currently opted out, so a repeated
            // event does not opt in twice.
            if (Batch.isOptedOut(this)) {
                Batch.optIn(this)
                Batch.onStart(this)
            }
        } else {
            if (!Batch.isOptedOut(this)) {
                Batch.optOut(this)
            }
        }

        // Each fetch runs in its own scope that is not tied to this activity, so it keeps running
        // after finish(). The empty collect() runs the flow only for its side effects.
        CoroutineScope(Dispatchers.IO).launch {
            authorizationRepository.associate().collect()
        }

        CoroutineScope(Dispatchers.IO).launch {
            commonRepository.fetchConsent().collect()
        }

        // This runs before routeAfterLogin, which reads the same onboarding state to pick a
        // destination.
        if (!user.isOnboardingComplete()) {
            user.setOnboardingStep(OnboardingStep.QUESTIONS_INTRODUCTION)
        }

        routeAfterLogin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate returns, so injected fields can be used below.
        super.onCreate(savedInstanceState)

        // EventBus throws if a subscriber registers twice, so the check guards against double
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        intent.data?.let { deeplink ->
            val segments = deeplink.pathSegments
            // A path "/email-verification/abc123" gives ["email-verification", "abc123"], so
            // "abc123" is sent as the OTP and routing waits for OtpVerified. "/email-verification"
            // alone routes immediately.
            if (segments.size > 1) {
                when (segments[0]) {
                    "email-verification" -> {
                        segments[1].let {
                            // Tied to the activity lifecycle, so the request is cancelled if the
                            // activity is destroyed first.
                            lifecycleScope.launch {
                                authorizationRepository.otp(OtpBody(it)).collect()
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
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroy()
    }

    fun routeAfterLogin() {
        var isUserAuthExpired = false
        if (user.isOnboardingComplete()) {
            // A token that can't be parsed counts as expired.
            isUserAuthExpired = userAuth.shouldRefreshToken()

            if (isUserAuthExpired) {
                // MainActivity opens only after the refresh flow completes; if the flow throws,
                // the rest of the block is skipped.
                lifecycleScope.launch {
                    clientRepository.refreshToken().collect()
                    openMainActivity()
                }
            } else {
                openMainActivity()
            }
        } else {
            // finish() removes this activity, so Back does not return to it.
            LogoutIntentBuilder(false).launch(this, null)
            finish()
        }
    }

    fun openMainActivity() {
        // Reuses the incoming intent, so its data and extras pass on to MainActivity. CLEAR_TOP
        // with SINGLE_TOP delivers it to an existing MainActivity instead of stacking a new one.
        intent.setClass(this, MainActivity::class.java).setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)

        finish()
    }
}
