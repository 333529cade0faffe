/*
 * Builds the rows of the settings screen and rebuilds them when the profile or the store
 * subscription state changes. The view model registers itself on the default EventBus at
 * construction and unregisters in onCleared, so its main-thread @Subscribe handlers get events
 * only while it is alive. ProfileUpdated events and every emission collected by the observeStore
 * extension call buildSettingsItems, which reads the login state, auth token and push flag afresh
 * and replaces the whole list. AutomaticLogoutEvent logs the user out before firing logoutSignal,
 * and ProfileReloadRequested starts a reload in viewModelScope.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AutomaticLogoutEvent
import app.billing.PaywallDependencies
import app.consent.ConsentRepository
import app.discover.list.ListItem
import app.list.model.CompactInsetHolder
import app.list.model.FullInsetHolder
import app.list.model.LeftInsetHolder
import app.list.model.ListItemHolder
import app.list.model.NoInsetHolder
import app.list3.DeleteAccountItem
import app.list3.DividerItem
import app.list3.ExtraItem
import app.list3.HeaderItem
import app.list3.LoginPromptItem
import app.list3.ModelItem
import app.list3.UserItem
import app.settings.SettingsManager
import app.settings.SettingsStorage
import app.support.ProfileReloadRequested
import app.support.ProfileUpdated
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import preference.AccountPreference
import preference.FaqPreference
import preference.HotlinePreference
import preference.InfoPreference
import preference.ManageDataPreference
import preference.MembershipPreference
import preference.RatePreference
import preference.ReportIssuePreference
import preference.SettingsPreference
import preference.SharePreference
import preference.ShareFeedbackPreference
import profile.ProfileManager
import session.UserAuth
import user.User

/**
 * Settings view model.
 */
class SettingsViewModel(
    private val user: User,
    private val userAuth: UserAuth,
    private val repository: ProfileManager,
    val storeRepository: PaywallDependencies,
    private val commonRepository: ConsentRepository,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    val refreshSignal: LiveData<Unit> = MutableLiveData()

    val navigationEvents = MutableLiveData<Any>()

    val loadingState: LiveData<Boolean> = MutableLiveData()

    /**
     * Emitted when user sign out.
     */
    val logoutSignal: LiveData<Unit> = MutableLiveData()

    val settingsItems: LiveData<List<ListItem>> = MutableLiveData()
    private var hasExtraItem = false

    private var pending = false

    /**
     * EventBus throws if a subscriber registers twice, so this check keeps construction from
     * failing when the instance is already registered.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The logout call on userAuth finishes before logoutSignal is emitted, so observers of the
     * signal act after the session has been cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun automaticLogout(event: AutomaticLogoutEvent) {
        userAuth.logout()
        (logoutSignal as MutableLiveData<Unit>).i(Unit)
    }

    /**
     * Unregistering here stops EventBus from holding this view model and sending it events after
     * it is cleared; the check pairs the call with the registration in init.
     */
    override fun onCleared() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The reload runs in viewModelScope, so clearing the view model cancels it; for a logged-out
     * user the returned Job finishes at once without a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileReload(event: ProfileReloadRequested): Job =
        viewModelScope
            .launch {
                if (user.isLoggedIn()) {
                    // collect() with no action runs the reload flow only for its side effects and
                    // discards every emitted value.
                    commonRepository.reloadProfile()
                        .collect()
                }
            }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profileRefresh(event: ProfileUpdated) {
        buildSettingsItems()
    }

    /**
     * Rebuilds the list from scratch on every call, and the order of the add calls is the display
     * order. A logged-out user with no extra item gets 14 rows: header, login prompt, five
     * preference rows, divider, five help rows and the user row. A logged-in user gets 15: the
     * login prompt is dropped, and the account row and the delete-account row are added.
     */
    fun buildSettingsItems() {
        val itemList = ArrayList<ListItem>()

        // Reading the login state once means every login-dependent branch below sees the same
        // value.
        val isLogin = user.isLoggedIn()

        itemList.add(
            HeaderItem(2131362493)
        )
        if (isLogin.not()) {
            itemList.add(
                LoginPromptItem(
                    2131362490
                )
            )
        }

        if (hasExtraItem) {
            itemList.add(
                ExtraItem(2131362491)
            )
        }

        if (isLogin) {
            itemList.add(
                ListItemHolder(
                    AccountPreference(
                        viewModelId = "account",
                        inset = LeftInsetHolder,
                        icon = R.drawable.ic_account_black,
                        title = R.string.settings_preferences_account_title,
                        chevron = true,
                    )
                )
            )
        }
        // The first row of the icon group takes LeftInsetHolder. When the user is logged in, the
        // account row comes first, so settings uses FullInsetHolder; when logged out, settings
        // comes first and keeps LeftInsetHolder.
        itemList.add(
            ListItemHolder(
                SettingsPreference(
                    viewModelId = "settings",
                    inset = if (isLogin) FullInsetHolder else LeftInsetHolder,
                    icon = R.drawable.ic_settings_black,
                    title = R.string.settings_preferences_settings_title,
                    chevron = true,
                )
            )
        )
        itemList.add(
            ListItemHolder(
                MembershipPreference(
                    viewModelId = "membership",
                    inset = FullInsetHolder,
                    icon = R.drawable.ic_membership_black,
                    title = R.string.settings_preferences_membership_title,
                    chevron = true,
                )
            )
        )
        itemList.add(
            ListItemHolder(
                ManageDataPreference(
                    viewModelId = "managedata",
                    inset = FullInsetHolder,
                    icon = R.drawable.baseline_manage_history_24,
                    title = R.string.settings_preferences_manage_data_title,
                    chevron = true,
                )
            )
        )
        itemList.add(
            ListItemHolder(
                InfoPreference(
                    viewModelId = "info",
                    inset = FullInsetHolder,
                    icon = R.drawable.ic_info_black,
                    title = R.string.settings_preferences_info_title,
                    chevron = true,
                )
            )
        )
        // Hotline closes the icon group and is the only row that uses CompactInsetHolder.
        itemList.add(
            ListItemHolder(
                HotlinePreference(
                    viewModelId = "hotline",
                    inset = CompactInsetHolder,
                    icon = R.drawable.ic_support_black,
                    title = R.string.settings_preferences_hotline_title,
                    chevron = true,
                )
            )
        )
        itemList.add(
            DividerItem(2131362496)
        )
        // The help rows after the divider share NoInsetHolder, pass 0 as the icon, show no chevron
        // and are wrapped in ModelItem rather than ListItemHolder.
        val inset = NoInsetHolder
        itemList.add(
            ModelItem(
                FaqPreference(
                    viewModelId = "faq",
                    inset = inset,
                    icon = 0,
                    title = R.string.settings_preferences_help_title,
                    chevron = false,
                )
            )
        )
        itemList.add(
            ModelItem(
                ShareFeedbackPreference(
                    viewModelId = "sharefeedback",
                    inset = inset,
                    icon = 0,
                    title = R.string.settings_preferences_share_feedback_title,
                    chevron = false,
                )
            )
        )
        itemList.add(
            ModelItem(
                ReportIssuePreference(
                    viewModelId = "Reportissue",
                    inset = inset,
                    icon = 0,
                    title = R.string.settings_preferences_report_issue_title,
                    chevron = false,
                )
            )
        )
        itemList.add(
            ModelItem(
                RatePreference(
                    viewModelId = "rate",
                    inset = inset,
                    icon = 0,
                    title = R.string.settings_preferences_rate_title,
                    chevron = false,
                )
            )
        )
        itemList.add(
            ModelItem(
                SharePreference(
                    viewModelId = "share",
                    inset = inset,
                    icon = 0,
                    title = R.string.settings_preferences_share_title,
                    chevron = false,
                )
            )
        )
        // Only logged-in users get the delete-account row, which comes after all the help rows.
        if (isLogin) {
            itemList.add(
                DeleteAccountItem(2131362497)
            )
        }
        // Both casts throw ClassCastException if the user holds a different manager or storage
        // type; a missing push flag reads as false.
        val userAuthToken = (user.settingsManager as SettingsManager).getAuthToken()
        val pushEnabled = (user.settingsStorage as SettingsStorage)
            .preferences.getBoolean("NOTIFICATION_PUSH_ENABLED", false)
        // The user row's text joins the auth token and the push flag as 1 or 0, so a token abc
        // gives abc.1 with push on and abc.0 with push off.
        itemList.add(
            UserItem("$userAuthToken.${if (pushEnabled) 1 else 0}")
        )
        (settingsItems as MutableLiveData<List<ListItem>>).i(itemList)
    }

}
