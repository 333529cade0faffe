/*
 * Backs the notification settings screen. loadSettings starts a coroutine in viewModelScope, and
 * buildItems turns the current settings into one flat list of headers, toggles, time rows and help
 * sections, which it posts to items. The settings field is lateinit, so getSettings, buildItems,
 * createTimeItem and updateSettings can only run after it has been assigned. Toggle changes go
 * through updateSettings, which swaps settings for a modified copy and rebuilds the whole list.
 * The newsletter toggle is the exception: it is published on the event bus instead.
 */
package app.notifications

import account.User
import app.toast.AnalyticsLogger
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.d_2
import eventbus.Bus
import app.support.NewsletterSubscription
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import listmodel.AllIcon
import listmodel.GeneralIcon
import listmodel.HeaderItem
import app.list.model.ListItemHolder
import listmodel.MarketingIcon
import listmodel.SessionIcon
import app.settings.SettingsManager
import app.notification.settings.NotificationCategory
import notificationsettings.NotificationSectionItem
import app.notification.settings.NotificationSwitch
import app.notification.settings.NotificationSwitchItem
import app.notification.settings.NotificationTime
import app.notification.settings.NotificationTimeId
import app.notification.settings.NotificationTimeItem
import notificationsettings.NotificationTroubleshoot
import settingsmodel.NotificationSettings
import settingsmodel.ScheduleTime
import settings.notifications.NotificationSettingsRepository

class NotificationSettingsViewModel(val user: User,
                                    val repository: NotificationSettingsRepository,
                                    val dispatcher: CoroutineDispatcher) : ViewModel() {

    /**
     * Replaced with a freshly built list on each buildItems call, so observers always receive the
     * complete screen and never a partial change.
     */
    val items = MutableLiveData<List<Any>>()
    val events = MutableLiveData<Any>()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException;
     * updateSettings reassigns it with copies rather than mutating it.
     */
    private lateinit var settings: NotificationSettings

    fun loadSettings() {
        // The coroutine block is given this ViewModel, and because it runs in viewModelScope it is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = LoadSettingsCoroutine(this))
    }

    fun getSettings(): NotificationSettings {
        return settings
    }

    /**
     * Produces, in order, a newsletter section, four subscription toggles, a wake-up time with
     * help text, the questions toggle with its three time rows, and a troubleshooting entry, then
     * logs an analytics event; this runs again on every rebuild from updateSettings.
     */
    fun buildItems() {
        val items = arrayListOf<Any>()

        items += HeaderItem(R.string.notification_settings_prefs_settings)
        // Unlike the other toggles, the newsletter state is read from stored preferences and
        // defaults to false, not from settings; the cast fails if user.settingsManager is another
        // implementation.
        val newsletterToggle = createToggleItem(
            NotificationCategory.NEWSLETTER,
            GeneralIcon.Default,
            (user.settingsManager as SettingsManager).storage.preferences.getBoolean("STORAGE_NEWSLETTER_ACCEPTED", false),
            R.string.notification_settings_newsletter)
        items += newsletterToggle

        items += HeaderItem(headerTitle = R.string.notification_settings_subscribe_to)
        items += createToggleItem(
            iconId = AllIcon.Default,
            title = R.string.all_notifications,
            category = NotificationCategory.ALL,
            checked = getSettings().all)
        items += createToggleItem(
            iconId = SessionIcon.Default,
            title = R.string.notification_settings_session,
            category = NotificationCategory.SESSION,
            checked = getSettings().session)
        items += createToggleItem(
            iconId = SessionIcon.Default,
            title = R.string.notification_settings_progress,
            category = NotificationCategory.INSIGHTS,
            checked = getSettings().insights)
        items += createToggleItem(
            iconId = MarketingIcon.Default,
            title = R.string.notification_settings_marketing,
            category = NotificationCategory.MARKETING,
            checked = getSettings().marketing)

        items += HeaderItem(headerTitle = R.string.notification_settings_receive_at)
        items += createTimeItem(
            NotificationTimeId.WAKE_UP_TIME,
            GeneralIcon.Default,
            getSettings().wakeUpTime,
            R.string.notification_settings_wake_up)
        items += NotificationSectionItem(R.string.notification_settings_wake_up_help)

        items += createToggleItem(
            iconId = AllIcon.Default,
            title = R.string.weekly_questions,
            category = NotificationCategory.QUESTIONS_TIME,
            checked = getSettings().questionsTime)
        // Passing questionsTime as enabled disables the morning, midday and evening rows whenever
        // the weekly questions toggle is off.
        items += createTimeItem(
            NotificationTimeId.MORNING,
            SessionIcon.Default,
            getSettings().morning,
            R.string.morning,
            getSettings().questionsTime)
        items += createTimeItem(
            NotificationTimeId.MIDDAY,
            SessionIcon.Default,
            getSettings().midday,
            R.string.midday,
            getSettings().questionsTime)
        items += createTimeItem(
            NotificationTimeId.EVENING,
            MarketingIcon.Default,
            getSettings().evening,
            R.string.evening,
            getSettings().questionsTime)

        items += NotificationSectionItem(R.string.notification_settings_troubleshooting)

        val troubleshootHolder = NotificationTroubleshoot(
            "notificationTroubleshoot",
            GeneralIcon.Default,
            null,
            R.string.notification_settings_setting_not_working,
            true)
        items += ListItemHolder(troubleshootHolder)

        // LiveData.value must be set on the main thread, so buildItems and updateSettings have to
        // be called from it.
        this.items.value = items

        AnalyticsLogger.log("Show notifications settings")
    }

    /**
     * Computes each row's allowed window from the stored wake-up time: for a 07:00 wake-up,
     * morning spans 07:00–11:59, midday 12:00–16:59 and evening 17:00–06:59, an end before its
     * start, so that window crosses midnight. The wake-up row itself may be anywhere from 00:00 to
     * 23:59.
     */
    fun createTimeItem(id: NotificationTimeId,
                       iconId: d_2,
                       time: ScheduleTime,
                       title: Int,
                       enabled: Boolean = true): NotificationTimeItem {

        // Windows come from settings.wakeUpTime, not from the time argument, so they follow the
        // stored wake-up time even while other rows are built.
        val notificationStartTime = settings.wakeUpTime

        val startTime = when(id){
            NotificationTimeId.WAKE_UP_TIME -> ScheduleTime(0,0).toLocalTime()
            NotificationTimeId.MORNING -> notificationStartTime.toLocalTime()
            NotificationTimeId.MIDDAY -> notificationStartTime.toLocalTime().plusHours(5)
            NotificationTimeId.EVENING -> notificationStartTime.toLocalTime().plusHours(10)
        }

        val endTime = when(id){
            NotificationTimeId.WAKE_UP_TIME -> ScheduleTime(23,59).toLocalTime()
            NotificationTimeId.MORNING -> notificationStartTime.toLocalTime().plusHours(4).plusMinutes(59)
            NotificationTimeId.MIDDAY -> notificationStartTime.toLocalTime().plusHours(9).plusMinutes(59)
            NotificationTimeId.EVENING -> notificationStartTime.toLocalTime().minusMinutes(1)
        }

        return NotificationTimeItem(NotificationTime(id,iconId,time,title,
            startTime, endTime, enabled))
    }

    /**
     * A newsletter change is only published and returns without a rebuild; its toggle is refreshed
     * on the next buildItems, which reads preferences.
     */
    fun updateSettings(model: NotificationSwitch) {
        if (model.id == NotificationCategory.NEWSLETTER) {
            Bus.instance().publish(NewsletterSubscription(model.checked))
            return
        }

        settings = when (model.id) {
            // These positional arguments set the first three properties of NotificationSettings,
            // in declaration order, to model.checked, so reordering that class changes which flags
            // ALL touches.
            NotificationCategory.ALL -> getSettings().copy(
                model.checked,
                model.checked,
                model.checked
            )
            NotificationCategory.SESSION -> getSettings().copy(session = model.checked)
            NotificationCategory.INSIGHTS -> getSettings().copy(insights = model.checked)
            NotificationCategory.MARKETING -> getSettings().copy(marketing = model.checked)
            NotificationCategory.QUESTIONS_TIME -> getSettings().copy(questionsTime = model.checked)
            else -> getSettings()
        }

        buildItems()
    }

    companion object {

        /**
         * Static so Java callers can build a toggle without an instance; it wraps a
         * NotificationSwitch in its list item.
         */
        @JvmStatic
        fun createToggleItem(category: NotificationCategory,
                             iconId: d_2,
                             checked: Boolean,
                             title: Int): NotificationSwitchItem {
            return NotificationSwitchItem(NotificationSwitch(category, iconId, checked, title))
        }
    }
}
