/*
 * Coordinates the main screen: it reacts to its view's lifecycle calls, syncs the user's personal
 * configuration, and turns intents, push events and app links into tab changes or URL handling.
 * setView must run before any method that touches the view, and region must be set before any sync
 * starts. resume registers with the default EventBus so newsletter and push events arrive on the
 * main thread, and pause unregisters it. Results return through the inner DisposableObserver
 * classes, which call identifyUser, show the security popup, or start a sync that restarts the
 * app. destroy ends the billing connection and disposes the three use cases.
 */
package de.landetro.android.feature.main.presentation

import android.content.Intent
import android.net.Uri

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import de.landetro.android.R
import de.landetro.android.feature.main.data.UniversalLink
import de.landetro.android.feature.main.domain.interactor.CheckSecurityUseCase
import de.landetro.android.feature.main.domain.interactor.SyncUserUseCase
import de.landetro.android.feature.main.domain.interactor.UniversalLinkUseCase
import de.landetro.common.data.NewsletterAccepted
import de.landetro.common.data.User
import de.landetro.common.data.UserFeatures
import de.landetro.common.data.manager.FirebaseManager
import de.landetro.common.data.insightTab
import de.landetro.common.extensions.fetchAndActivate
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.LinkNavigator
import de.landetro.core.data.api.request.CustomIdBatch
import de.landetro.core.data.api.request.PersonalConfigurationRequest
import de.landetro.core.data.api.response.PersonalConfiguration
import de.landetro.navigation.LinkCoordinator
import de.landetro.paywall.domain.repository.BillingRepository

import io.reactivex.rxjava3.observers.DisposableObserver

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * handleDeeplink only acts on URIs whose first path segment equals this value.
 */
private const val APP_LINK_DEEPLINK = "link"
/**
 * Public intent extra keys and view values, so other screens can build intents that checkIntent
 * and the notification handlers understand.
 */
const val INSIGHT_TAB = "insight_tab"
const val BOTTOM_PAGE_ID = "bottom_page_id"
const val RESULT_DETAILS_IS_NEW = "result_details_is_new"
const val VIEW_SESSION_RESULT = "session_result"
const val RESULT_DETAILS_ID = "result_details_id"
const val VIEW_INSIGHT = "insight_created"
const val OPEN_PAYWALL_AFTER_ONBOARDING = "open_paywall_after_onboarding"
/**
 * Values of the "view" extra that only the push and notification handlers compare against.
 */
private const val VIEW_TEST_NOTIFICATION = "mobile_debug"
private const val VIEW_QUESTIONS = "questions"
private const val VIEW_MINDDOC_PLUS = "minddoc_plus"
/**
 * Third "/"-separated piece of a result deeplink: the old form opens results with isNew false, the
 * v2 form with true.
 */
private const val OLD_RESULT_DEEPLINK = "session_results"
private const val NEW_RESULT_DEEPLINK = "session_results_v2"

class MainPresenter @Inject constructor(
    private val user: User,
    private val features: UserFeatures,
    private val firebase: FirebaseRemoteConfig,
    private val firebaseManager: FirebaseManager,
    private val navigator: LinkNavigator,
    private val billingRepository: BillingRepository,
    private val syncUser: SyncUserUseCase,
    private val checkSecurity: CheckSecurityUseCase,
    private val universalLink: UniversalLinkUseCase):
    MainContract.Presenter {

    /**
     * Being lateinit, any access before setView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: MainContract.View
    /**
     * Sent in every PersonalConfigurationRequest, so it must be assigned before refresh,
     * syncUserConfig or a universal link triggers a sync.
     */
    lateinit var region: String

    override fun setView(view: MainContract.View) { this.view = view }

    /**
     * Registration is guarded because EventBus throws if the same subscriber registers twice, and
     * resume can run many times.
     */
    override fun resume() {
        EspressoIdlingResource.decrement("main activity resume")
        if (user.isOnboardingComplete()) refresh() else view.showOnboarding()

        val badge = user.getResultsBadge()
        if (badge.isNotEmpty()) view.showResultsBadge(badge)
        handleCrisisBadge(user.crisisPreventionView())

        if (EventBus.getDefault().isRegistered(this).not())
            EventBus.getDefault().register(this)
    }

    override fun pause() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun destroy() {
        billingRepository.endConnection()
        syncUser.dispose()
        checkSecurity.dispose()
        universalLink.dispose()
    }

    /**
     * The sync waits for the remote config fetch so the config params are stored first, while the
     * popup and confirmation checks run at once; the confirmation flag is cleared after showing so
     * it appears only once.
     */
    private fun refresh() {
        firebase.fetchAndActivate {
            user.setFirebaseConfigParams(firebase)
            syncUser(false)
        }

        if (features.shouldShowUpdatePopup()) view.showUpdatePopup()
        if (user.deeplinkConfirmation()) {
            view.showDeeplinkConfirmation()
            user.showDeeplinkConfirmation(false)
        }
    }

    private fun handleResultDeeplink(deeplink: String) {
        if (deeplink.isEmpty()) return
        val splits = deeplink.split("/")
        splits.getOrNull(2)?.let { link ->
            val id = splits.getOrNull(3) ?: ""

            when (link) {
                OLD_RESULT_DEEPLINK -> view.selectResults(id, false)
                NEW_RESULT_DEEPLINK -> view.selectResults(id, true)
            }
        }

    }

    override fun appLaunched() {
        // The callback may give null, in which case no token is stored.
        firebaseManager.token { token -> if (token != null) user.pushToken(token) }
    }

    /**
     * restartApp travels to the observer so identifyUser restarts the view instead of showing
     * consent.
     */
    private fun syncUser(restartApp: Boolean) {
        syncUser.execute(SyncUserObserver(restartApp), PersonalConfigurationRequest(
                region = region,
                newsletterAccepted = user.newsletterAccepted()
        ))
    }

    /**
     * Passes a null observer, so nothing in this class handles this sync's result or errors.
     */
    override fun syncBatch() { syncUser.execute(null, CustomIdBatch()) }

    /**
     * Delivered only between resume and pause, and uses the event's status instead of the stored
     * newsletter choice; it never restarts the app.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun syncUserConfig(newsletter: NewsletterAccepted) {
        syncUser.execute(SyncUserObserver(false), PersonalConfigurationRequest(
                region = region,
                newsletterAccepted = newsletter.status
        ))
    }

    /**
     * Each extra is removed once handled, so checking the same intent again does not repeat the
     * navigation.
     */
    override fun checkIntent(intent: Intent?) {
        intent?.let {
            it.getStringExtra("EXERCISE_ID_KEY")?.let { id ->
                val courseId = it.getStringExtra("EXERCISE_COURSE_ID_KEY")

                view.openExercise(id, courseId)
                it.removeExtra("EXERCISE_ID_KEY")
            }

            // 0 is the default when the extra is absent and means no page was requested.
            val bottomId = it.getIntExtra(BOTTOM_PAGE_ID, 0)
            it.removeExtra(BOTTOM_PAGE_ID)

            if (bottomId != 0) {
                // Writes the shared top-level insightTab before switching pages, defaulting to 0.
                insightTab = it.getIntExtra(INSIGHT_TAB, 0)

                if (bottomId == R.id.bottom_bar_tab_results) {
                    val resultId = it.getStringExtra(RESULT_DETAILS_ID) ?: ""
                    // If the extra is missing, the result is treated as new.
                    view.selectResults(resultId, it.getBooleanExtra(RESULT_DETAILS_IS_NEW, true))
                    it.removeExtra(RESULT_DETAILS_ID)
                    it.removeExtra(RESULT_DETAILS_IS_NEW)
                } else view.selectPage(bottomId)
            }

            // Check if paywall view should be opened after onboarding completion
            if (it.getBooleanExtra(OPEN_PAYWALL_AFTER_ONBOARDING, false)) {
                view.setOnboardingPaywall()
                it.removeExtra(OPEN_PAYWALL_AFTER_ONBOARDING)
            }
        }
    }

    /**
     * The local view string shadows the property, hence this.view; the journal tab is selected
     * before every branch, so an unknown value leaves only the journal open.
     */
    override fun checkNotificationIntent(intent: Intent?) {
        intent?.let {
            val view = it.getStringExtra("view") ?: return

            this.view.selectPage(R.id.bottom_bar_tab_journal)
            when (view) {
                VIEW_QUESTIONS -> this.view.openQuestions()
                VIEW_SESSION_RESULT -> {
                    val deeplink = it.getStringExtra("deeplink") ?: ""
                    handleResultDeeplink(deeplink)
                }
                VIEW_INSIGHT -> {
                    val deeplink = it.getStringExtra("deeplink") ?: ""
                    navigator.handleUrl(deeplink)
                }

                VIEW_MINDDOC_PLUS -> this.view.openMindDocPlus()
            }

            it.removeExtra("view")
            it.removeExtra("deeplink")
        }
    }

    override fun handleDeeplink(uri: Uri?) {
        // At least two segments are needed, so a bare "/link" is ignored.
        val pathSegments = uri?.pathSegments ?: return
        if (pathSegments.size > 1) handleDeeplink(pathSegments)
    }

    private fun handleDeeplink(pathSegments: List<String>) {
        if (pathSegments[0] != APP_LINK_DEEPLINK) return
        // Links arriving before onboarding is finished or while logged out are dropped.
        if (user.isOnboardingComplete() && user.isLogged()) {
            val uriString = pathSegments.joinToString("/")

            // Rewrites the path as a custom-scheme URL. For example, segments ["link", "a", "b"]
            // join to "link/a/b", and the first "link/" is replaced by the lowercased LANDETRO url
            // type plus "://", followed by "a/b".
            val urlPrefix = "${LinkCoordinator.UrlType.LANDETRO}://".lowercase()
            val uri = uriString.replaceFirst("$APP_LINK_DEEPLINK/", urlPrefix)

            navigator.handleUrl(uri)
        }
    }

    override fun onTabSelected(tabId: Int) {
        // Ids not listed here are ignored.
        when(tabId) {
            R.id.bottom_bar_tab_journal -> view.openJournal()
            R.id.bottom_bar_tab_discover -> view.openDiscover()
            R.id.bottom_bar_tab_results -> view.openResults()
            R.id.bottom_bar_tab_treatment -> view.openTreatment()
            R.id.bottom_bar_tab_profile -> view.openProfile()
        }
    }

    /**
     * The stored id is removed right after execute, so a later handleUser does not resolve it
     * again.
     */
    private fun checkSavedDeeplink() {
        val deeplinkId = user.getDeeplinkId()
        if (deeplinkId != null) {
            universalLink.execute(UniversalLinkObserver(), deeplinkId)
            user.removeDeeplinkId()
        }
    }

    private fun checkSecurity() {
        checkSecurity.execute(CheckSecurityObserver(), null)
    }

    private fun handleUnsecureDevice(unsecureDevice: Boolean) {
        if (unsecureDevice) view.showSecurityPopup()
    }

    override fun handleUser() {
        // The saved deeplink is checked before the security check starts.
        checkSavedDeeplink()
        checkSecurity()
    }

    /**
     * Restart takes precedence: when restartApp is true, consent is not shown here even if the
     * latest terms are not accepted, while batch tracking still needs accepted terms.
     */
    private fun identifyUser(configuration: PersonalConfiguration, restartApp: Boolean) {
        if (user.firebaseTrackingEnabled()) {
            view.setUserProperties(user.visibleUid().orEmpty(),
                    configuration.hasPremiumAccess)
        }

        if (configuration.latestTermsAccepted && user.batchTrackingEnabled())
            view.enableBatch(configuration.hashedIdentityId)

        if (restartApp) view.restart()
        else if (!configuration.latestTermsAccepted) view.showConsent()
    }

    /**
     * Unlike checkNotificationIntent, this uses selectOtherPage, skips the tab switch for the test
     * notification and leaves the intent's extras in place; a "view" extra that is not a string
     * selects the journal and nothing more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushIntent(intent: Intent) {
        if (intent.hasExtra("view")) {
            val view = intent.getStringExtra("view")

            val notCheckedNavigation = view != VIEW_TEST_NOTIFICATION
            if (notCheckedNavigation) this.view.selectOtherPage(R.id.bottom_bar_tab_journal)

            if (view != null) {
                when (view) {
                    VIEW_TEST_NOTIFICATION -> this.view.onTestNotification()
                    VIEW_INSIGHT -> {
                        val deeplink = intent.getStringExtra("deeplink") ?: ""
                        navigator.handleUrl(deeplink, "push")
                    }
                    VIEW_SESSION_RESULT -> {
                        val deeplink = intent.getStringExtra("deeplink") ?: ""
                        handleResultDeeplink(deeplink)
                    }
                    VIEW_MINDDOC_PLUS -> this.view.openMindDocPlus()
                }
            }
        }
    }

    /**
     * An empty string clears the badge, matching the isNotEmpty check in resume.
     */
    override fun removeResultsBadge() { user.setResultsBadge("") }

    private fun handleCrisisBadge(shouldBeVisible: Boolean) {
        if (shouldBeVisible) view.showProfileBadge() else view.removeProfileBadge()
    }

    /**
     * Errors are only logged, so a failed sync leaves the view unchanged.
     */
    private inner class SyncUserObserver(val restartApp: Boolean):
            DisposableObserver<PersonalConfiguration>() {

        override fun onComplete() { /* No-op */ }

        override fun onNext(configuration: PersonalConfiguration) {
            identifyUser(configuration, restartApp)
        }

        override fun onError(e: Throwable) { Timber.e(e) }

    }

    /**
     * A true value means the device counts as unsecure and shows the security popup.
     */
    private inner class CheckSecurityObserver: DisposableObserver<Boolean>() {

        override fun onError(e: Throwable) { Timber.e(e) }

        override fun onNext(unsecureDevice: Boolean) { handleUnsecureDevice(unsecureDevice) }

        override fun onComplete() { /* No-op */ }

    }

    /**
     * The link content is not read: the confirmation flag is set before a restarting sync, so the
     * following refresh shows the confirmation once.
     */
    private inner class UniversalLinkObserver: DisposableObserver<UniversalLink>() {

        override fun onNext(link: UniversalLink) {
            user.showDeeplinkConfirmation(true)
            syncUser(true)
        }

        override fun onError(e: Throwable) { Timber.e(e) }

        override fun onComplete() { /* No-op */ }

    }

}
