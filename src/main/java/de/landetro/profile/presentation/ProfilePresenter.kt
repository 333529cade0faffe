/*
 * Drives the profile screen. It builds the list of header, account prompt, crisis card, category
 * rows, support links, logout and footer, hands it to the view, and turns item clicks into
 * navigator calls or use-case runs. setView must come before resume or loadItems, because view is
 * lateinit. resume starts a subscription-state query, reloads the profile for logged users,
 * registers with the default EventBus and syncs the crisis card, and destroy undoes these steps.
 * Flags set by the observers and by the crisis handlers shape the next list build, and main-thread
 * EventBus events trigger rebuilds, reloads or a forced logout.
 */
package de.landetro.profile.presentation

import com.mikepenz.fastadapter.IItem

import de.landetro.common.data.CrisisNumber
import de.landetro.common.data.OtpVerified
import de.landetro.common.data.ProfileRefresh
import de.landetro.common.data.User
import de.landetro.common.domain.interceptor.GetHotlineNumberUseCase
import de.landetro.common.domain.interceptor.GetProfileUseCase
import de.landetro.common.extensions.consume
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.insetgroupedlist.Inset
import de.landetro.common.view.insetgroupedlist.InsetGroupedEntry
import de.landetro.common.view.insetgroupedlist.OldInsetGroupedItem
import de.landetro.core.BuildConfig
import de.landetro.core.data.UserAuth
import de.landetro.core.data.api.authentication.AutomaticLogout
import de.landetro.paywall.data.SubscriptionStatus
import de.landetro.paywall.domain.interceptor.SubscriptionStateUseCase
import de.landetro.profile.R
import de.landetro.profile.data.ProfileEntry
import de.landetro.profile.domain.interceptor.LogoutUseCase
import de.landetro.profile.presentation.list.CreateAccountItem
import de.landetro.profile.presentation.list.ProfileCrisisItem
import de.landetro.profile.presentation.list.ProfileFooterItem
import de.landetro.profile.presentation.list.ProfileHeaderItem
import de.landetro.profile.presentation.list.ProfileLinkItem
import de.landetro.profile.presentation.list.ProfileLinkSeparatorItem
import de.landetro.profile.presentation.list.ProfileLogoutItem
import de.landetro.profile.presentation.navigation.ProfileNavigator
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

import io.reactivex.rxjava3.observers.DisposableObserver

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class ProfilePresenter @Inject constructor(
    private val user: User,
    private val userAuth: UserAuth,
    private val navigator: ProfileNavigator,
    private val profile: GetProfileUseCase,
    private val subscriptionState: SubscriptionStateUseCase,
    private val getHotlineNumber: GetHotlineNumberUseCase,
    private val logout: LogoutUseCase
) : ProfileContract.Presenter {

    /**
     * Set only by setView, so any call that touches view before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: ProfileContract.View
    /**
     * Mirrors the stored crisis-prevention flag: loadItems adds the crisis card only while this is
     * true, and handleCrisisPrevention compares against it to skip redundant rebuilds.
     */
    private var shouldShowCrisisPrevention = false
    /**
     * Stays false until a subscription status arrives, so openMindDocPlus takes the non-subscribe
     * route before the first result.
     */
    private var userSubsriptionStateNone = false
    /**
     * True from resume's increment until the observer's terminal callback, so destroy can balance
     * the idling counter exactly once.
     */
    private var subscriptionStatePending = false
    /**
     * Must be assigned from outside before the crisis call button is used, since onCrisisCallClick
     * reads it.
     */
    lateinit var regionCode: String

    override fun setView(view: ProfileContract.View) {
        this.view = view
    }

    override fun resume() {
        // Paired with exactly one decrement, in onError, onComplete or destroy.
        EspressoIdlingResource.increment("subscription state")
        subscriptionStatePending = true
        refreshSubscriptionState()
        if (user.isLogged()) {
            profile.execute(null, null)
        }
        // resume runs on every return to the screen, and EventBus refuses to register the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // With the stored flag false on first resume nothing changes here, so the list is not
        // built by this call.
        handleCrisisPrevention(user.crisisPreventionView())
    }

    override fun pause() {
    }

    override fun destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        profile.dispose()
        subscriptionState.dispose()
        getHotlineNumber.dispose()
        logout.dispose()
        // A query still open was dropped above and never reaches its observer's decrement.
        if (subscriptionStatePending) EspressoIdlingResource.decrement("subscription state")
    }

    override fun refreshSubscriptionState() {
        // Each call uses a fresh observer, and its result only updates userSubsriptionStateNone
        // without rebuilding the list.
        subscriptionState.execute(SubscriptionStateObserver(), null)
    }

    /**
     * Logged out with the card hidden, this gives header, create-account, Settings, four more
     * categories, separator, five links and footer; logged in replaces create-account with Account
     * and adds logout before the footer.
     */
    override fun loadItems() {
        val logged = user.isLogged()
        val items = buildList<IItem<*>> {
            add(ProfileHeaderItem())
            if (!logged) add(CreateAccountItem())
            if (shouldShowCrisisPrevention) add(ProfileCrisisItem(
                ::onCrisisCallClick,
                ::onCrisisHideClick
            ))
            if (logged) add(categoryEntry(ProfileEntry.Account()))
            // Settings opens the category group when logged out, so it takes the Top inset, and
            // otherwise it follows Account.
            add(categoryEntry(ProfileEntry.Settings(if (logged) Inset.Middle else Inset.Top)))
            add(categoryEntry(ProfileEntry.Membership()))
            add(categoryEntry(ProfileEntry.ManageData()))
            add(categoryEntry(ProfileEntry.Info()))
            add(categoryEntry(ProfileEntry.Hotline()))
            add(ProfileLinkSeparatorItem(R.string.profile_support_and_feedback))
            add(linkEntry(ProfileEntry.Faq()))
            add(linkEntry(ProfileEntry.ShareFeedback()))
            add(linkEntry(ProfileEntry.ReportIssue()))
            add(linkEntry(ProfileEntry.Rate()))
            add(linkEntry(ProfileEntry.Share()))
            if (logged) add(ProfileLogoutItem())
            add(footer())
        }
        view.setItems(items)
    }

    private fun categoryEntry(entry: ProfileEntry) = OldInsetGroupedItem(entry)

    private fun linkEntry(entry: ProfileEntry) = ProfileLinkItem(entry)

    private fun footer() = ProfileFooterItem(user.uid(), version())

    private fun version(): String {
        // For example, version name 1.2.3 with code 45 gives "1.2.3 (45)".
        return "${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"
    }

    /**
     * Item types not matched here return false, so the click counts as unhandled.
     */
    override fun itemClick(item: IItem<*>) = when (item) {
        is OldInsetGroupedItem -> consume { profileItemClick(item.model) }
        is ProfileLinkItem -> consume { profileItemClick(item.model) }
        is ProfileLogoutItem -> consume { view.showLogoutConfirmationPopup { logout() } }
        else -> false
    }

    private fun profileItemClick(item: InsetGroupedEntry) {
        // Membership goes through openMindDocPlus, so the subscription flag picks the destination.
        when (item) {
            is ProfileEntry.Account -> navigator.openAccount()
            is ProfileEntry.Settings -> navigator.openSettings()
            is ProfileEntry.Membership -> openMindDocPlus()
            is ProfileEntry.ManageData -> navigator.openManageData()
            is ProfileEntry.Info -> navigator.openInfo()
            is ProfileEntry.Hotline -> navigator.openHotline()
            is ProfileEntry.Rate -> navigator.openGooglePlay()
            is ProfileEntry.Share -> navigator.openShareDialog()
            is ProfileEntry.ReportIssue -> navigator.openSendFeedbackEmail()
            is ProfileEntry.Faq -> navigator.openFaq()
            is ProfileEntry.ShareFeedback -> navigator.openShareFeedback()
        }
    }

    private fun logout() {
        // Local auth is cleared and the view told right after the use case starts, without waiting
        // for its result.
        logout.execute(null, null)
        userAuth.remove()
        view.onLoggedOut()
    }

    override fun longItemClick(item: IItem<*>) = when (item) {
        is ProfileFooterItem -> consume { view.copyToClipboard(item.model) }
        else -> false
    }

    override fun openMindDocPlus() {
        if (userSubsriptionStateNone) navigator.openSubscribe() else navigator.openMindDocPlus()
    }

    override fun openSignup() {
        navigator.openSignup()
    }

    override fun openLogin() {
        navigator.openLogin()
    }

    private fun handleCrisisPrevention(shouldShow: Boolean) {
        // Acts only on a change, so repeated resumes with the same flag neither rebuild nor
        // scroll.
        if (shouldShowCrisisPrevention != shouldShow) {
            shouldShowCrisisPrevention = shouldShow
            loadItems()
            if (shouldShow) {
                // Brings the newly shown card at the top of the list into view.
                view.scrollToTop()
            }
        }
    }

    private fun onCrisisCallClick() {
        FirebaseAnalyticsUtils.event("helpline_profile_call")
        // The number comes back through GetHotlineNumberObserver, which opens the dialer.
        getHotlineNumber.execute(GetHotlineNumberObserver(), regionCode)
    }

    private fun onCrisisHideClick() {
        FirebaseAnalyticsUtils.event("helpline_profile_hide")
        // Persisting false makes the next resume find no change, so the card stays hidden.
        user.crisisPreventionView(false)
        shouldShowCrisisPrevention = false
        view.removeProfileBadge()
        loadItems()
    }

    /**
     * Delivered on the main thread because every handler here ends up touching view or navigator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileRefresh(unused: ProfileRefresh) {
        loadItems()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileReload(unused: OtpVerified) {
        profile.execute(null, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun automaticLogout(unused: AutomaticLogout) {
        // Auth is removed before navigating away, the same order as the manual logout.
        userAuth.remove()
        navigator.openAutomaticLogout()
    }

    private inner class SubscriptionStateObserver : DisposableObserver<SubscriptionStatus>() {
        /**
         * Only records the flag; the idling decrement waits for the terminal callback.
         */
        override fun onNext(status: SubscriptionStatus) {
            // An empty subscription state means the user has no subscription
            userSubsriptionStateNone = status.state.isNullOrEmpty()
        }

        override fun onError(e: Throwable) {
            Timber.e(e)
            subscriptionStatePending = false
            // An error also ends the query, so the counter is released here too.
            EspressoIdlingResource.decrement("subscription state")
        }

        override fun onComplete() {
            subscriptionStatePending = false
            EspressoIdlingResource.decrement("subscription state")
        }
    }

    private inner class GetHotlineNumberObserver : DisposableObserver<CrisisNumber>() {
        override fun onNext(number: CrisisNumber) {
            navigator.openPhone(number)
        }

        override fun onError(e: Throwable) {
            FirebaseAnalyticsUtils.event("emergency_call_error")
            Timber.e(e)
            // On lookup failure a fixed fallback number is dialed, so the call button still opens
            // the phone.
            navigator.openPhone(CrisisNumber("+18002738255"))
        }

        override fun onComplete() {
        }
    }

}
