/*
 * Routes incoming links and push intents into in-app navigation and syncs newsletter settings.
 * Universal links are rewritten into the app's own scheme and handed to the DeepLinkHandler. Push
 * intents arriving through EventBus switch tabs on the MainActivity and dispatch on their "view"
 * extra, and session-result links open result details directly. Both newsletter paths build a
 * NewsletterRequest with the region and run it through the syncUser use case. The lateinit view
 * and region must be assigned before any handler that reads them runs, or access throws.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import app.analytics.AnalyticsTracker
import app.billing.BillingManager
import app.clicks.ValidationCallback
import app.deeplink2.DeepLinkHandler
import app.deeplink2.DeepLinkScheme
import app.newsletter.NewsletterRequest
import app.notifications2.NotificationsTroubleshootFragment
import app.settings.SettingsManager
import app.support.NewsletterSubscription
import app.support3.CommonUtils
import app.usecase.RepositoryUseCase
import app.user.User
import app.viewholder2.ViewHolderFactory
import de.landetro.android.R
import de.landetro.android.feature.main.presentation.MainActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import partner.model.ThemeProvider

class DeepLinkRouter(
    private val user: User,
    private val features: ThemeProvider,
    private val firebase: AnalyticsTracker,
    firebaseManager: ViewHolderFactory,
    private val navigator: DeepLinkHandler,
    private val billingRepository: BillingManager,
    private val syncUser: RepositoryUseCase,
    private val checkSecurity: RepositoryUseCase,
    private val universalLink: RepositoryUseCase
) {
    lateinit var view: MainActivity
    lateinit var region: String

    fun handleUniversalLink(uri: Uri?) {
        val segments = uri?.pathSegments
        // Only paths with at least two segments that start with "link" qualify, so a bare /link is
        // ignored, and links for users who are logged out or not onboarded are dropped without
        // navigating.
        if (segments != null && segments.size > 1 && segments[0] == "link") {
            if (user.isLoggedIn && user.isOnboarded) {
                var uriString = segments.joinToString("/")
                val scheme = "${DeepLinkScheme.LANDETRO}://".lowercase()
                val prefix = "link/"
                // Turn the universal link path into a deep link with the app's own scheme
                val index = uriString.indexOf(prefix)
                if (index >= 0) {
                    // Example: path /link/insights/5 joins to link/insights/5, and because
                    // segments[0] is link the prefix sits at index 0, giving the lowercased scheme
                    // plus :// followed by insights/5.
                    uriString = uriString.replaceRange(index, index + prefix.length, scheme)
                }
                navigator.handleUri(uriString, null)
            }
        }
    }

    fun handleSessionResult(text: String) {
        if (text.isEmpty()) return
        val segments = text.split("/")
        val type = segments.getOrNull(2)
        if (type != null) {
            val id = segments.getOrNull(3) ?: ""
            when (type) {
                "session_results" -> view.showResultDetails(id, false)
                "session_results_v2" -> view.showResultDetails(id, true)
            }
        }
    }

    fun syncNewsletter(optIn: Boolean) {
        val callback = ValidationCallback(1, this, optIn)
        (user.settings as SettingsManager).run {
            // The request carries the stored acceptance flag from preferences, not optIn, which
            // only reaches the callback.
            val newsletterSubscribed = appInfo.preferences.getBoolean("STORAGE_NEWSLETTER_ACCEPTED", false)
            val request =
                NewsletterRequest(region, newsletterSubscribed = newsletterSubscribed)
            syncUser.run(callback, request)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushIntent(intent: Intent) {
        if (intent.hasExtra("view")) {
            val target = intent.getStringExtra("view")
            // Every push except the debug one opens the home tab first
            if (target != "mobile_debug")
                if (view.binding.bottomNavigation.selectedItemId != R.id.homeFragment)
                    view.selectTab(R.id.homeFragment)
            when (target) {
                "minddoc_plus" -> {
                    view.selectTab(R.id.plusFragment)
                    // Posting queues the listener for a later main-thread pass, after the tab
                    // selection above.
                    view.binding.bottomNavigation.post(ConsentClickListener(view, 1))
                }
                "insight_created" -> {
                    val deepLink = intent.getStringExtra("deeplink")
                    // A missing deeplink extra becomes an empty string, and the call is tagged
                    // with the "push" source.
                    navigator.handleUri(deepLink.orEmpty(), "push")
                }
            "session_result" -> {
                handleSessionResult(intent.getStringExtra("deeplink").orEmpty())
            }
            "mobile_debug" -> {
                // Debug mode is switched on only when a NotificationsTroubleshootFragment is found
                // in the tab helper; otherwise nothing happens.
                CommonUtils.getFragmentOfType(
                    view.tabHelper,
                    NotificationsTroubleshootFragment::class.java
                )?.also {
                    it.viewModel.setDebugMode(true)
                }
            }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun syncUserConfig(newsletter: NewsletterSubscription) {
        // Here the subscription flag comes from the event itself rather than from stored
        // preferences.
        val callback = ValidationCallback(1, this, false)
        val request =
            NewsletterRequest(region, newsletterSubscribed = newsletter.a)
        syncUser.run(callback, request)
    }
}
