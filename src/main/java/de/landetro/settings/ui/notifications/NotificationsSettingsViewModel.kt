/*
 * Holds the editable push-notification settings for one screen and turns them into the flat list
 * of rows it shows. getNotificationsSettings loads a PushSettings from the repository into
 * settings and signals checkPermission. showSettings rebuilds the whole row list from settings.
 * The update methods replace settings with a modified copy and then rebuild the list, and
 * saveSettings writes settings back and reloads. Because settings is lateinit, showSettings and
 * the update methods must not run before a successful load, or reading it throws.
 */
package de.landetro.settings.ui.notifications

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.landetro.common.data.NewsletterAccepted
import de.landetro.common.data.User
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.insetgroupedlist.Inset
import de.landetro.common.view.insetgroupedlist.Inset.Bottom
import de.landetro.common.view.insetgroupedlist.Inset.Middle
import de.landetro.common.view.insetgroupedlist.Inset.Single
import de.landetro.common.view.insetgroupedlist.Inset.Top
import de.landetro.common.view.insetgroupedlist.InsetGroupedItem
import de.landetro.common.view.insetgroupedlist.InsetGroupedSeparatorItem
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.core.data.api.Result
import de.landetro.settings.R
import de.landetro.settings.data.PushSettings
import de.landetro.settings.data.QuestionsTime
import de.landetro.settings.repository.SettingsRepository
import de.landetro.settings.ui.notifications.list.NotificationDescriptionItem
import de.landetro.settings.ui.notifications.list.NotificationSwitch
import de.landetro.settings.ui.notifications.list.NotificationSwitch.Id
import de.landetro.settings.ui.notifications.list.NotificationSwitch.Id.ALL
import de.landetro.settings.ui.notifications.list.NotificationSwitch.Id.INSIGHTS
import de.landetro.settings.ui.notifications.list.NotificationSwitch.Id.MARKETING
import de.landetro.settings.ui.notifications.list.NotificationSwitch.Id.NEWSLETTER
import de.landetro.settings.ui.notifications.list.NotificationSwitch.Id.QUESTIONS_TIME
import de.landetro.settings.ui.notifications.list.NotificationSwitch.Id.SESSION
import de.landetro.settings.ui.notifications.list.NotificationSwitchItem
import de.landetro.settings.ui.notifications.list.NotificationTime
import de.landetro.settings.ui.notifications.list.NotificationTime.Id.EVENING
import de.landetro.settings.ui.notifications.list.NotificationTime.Id.MIDDAY
import de.landetro.settings.ui.notifications.list.NotificationTime.Id.MORNING
import de.landetro.settings.ui.notifications.list.NotificationTime.Id.WAKE_UP_TIME
import de.landetro.settings.ui.notifications.list.NotificationTimeItem
import de.landetro.settings.ui.notifications.list.NotificationTroubleshootEntry

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalTime

class NotificationsSettingsViewModel @Inject constructor(
    private val user: User,
    private val repository: SettingsRepository,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Current editable state. Changes always assign a new copy to it rather than mutating fields.
     */
    lateinit var settings: PushSettings

    /**
     * Always replaced with a complete, freshly built list. Rows are never patched one by one.
     */
    val items = MutableLiveData<List<ListItemType>>()
    /**
     * Set to true after each successful load.
     */
    val checkPermission = MutableLiveData<Boolean>()

    /**
     * Not stored here. Reads and writes go straight through to User, so the value persists
     * wherever User keeps it.
     */
    var isPermissionDenied: Boolean
        get() = user.isNotificationPermissionDenied
        set(denied) {
            user.setNotificationPermissionDenied(denied)
        }

    fun showSettings() {
        // postValue lets this run from any thread. The list order defines the visual groups, where
        // each Inset value marks a row's place inside its group, from Top through Middle to
        // Bottom, or Single for a lone row.
        items.postValue(mutableListOf<ListItemType>(

            separator(R.string.settings_notification_newsletter_email),
            newsletterSwitch(R.string.settings_notifications_newsletter),

            // Separator: Notifications
            separator(R.string.settings_notifications_kinds_title),

            // notifications switches: all, session, insights, marketing
            switch(
                ALL, Top,
                settings.arePushEnabled(), R.string.settings_notifications_all
            ),
            switch(
                SESSION, Middle,
                settings.session, R.string.settings_notifications_session
            ),
            switch(
                INSIGHTS, Middle,
                settings.insights, R.string.settings_notifications_insight
            ),
            switch(
                MARKETING, Bottom,
                settings.marketing, R.string.settings_notifications_marketing
            ),

            // Separator: Reminders
            separator(R.string.settings_notifications_reminders_title),

            // reminder approximated wakeup time
            timePicker(
                WAKE_UP_TIME, Single,
                settings.wakeUpTime, R.string.settings_approximatedWakeUpTime,
                true
            ),
            description(R.string.settings_notifications_wakeupInfo),

            // custom reminders switch
            switch(
                QUESTIONS_TIME, Top,
                settings.hasCustomReminders, R.string.settings_notifications_reminders
            ),

            // reminder settings items
            timePicker(
                MORNING, Middle,
                settings.morningTime, R.string.timeOfDay_morning
            ),
            timePicker(
                MIDDAY, Middle,
                settings.middayTime, R.string.timeOfDay_midday
            ),
            timePicker(
                EVENING, Bottom,
                settings.eveningTime, R.string.timeOfDay_evening
            ),
            description(R.string.settings_notifications_remindersInfo),

            // troubleshoot entry
            InsetGroupedItem(NotificationTroubleshootEntry())
        ))
        // Balances the increment made by each caller before it asks for a rebuild.
        EspressoIdlingResource.decrement("Show notifications settings")
    }

    private fun switch(id: Id, position: Inset, checked: Boolean, @StringRes title: Int) =
        NotificationSwitchItem(NotificationSwitch(id, position, checked, title))

    /**
     * The newsletter state comes from User, not from PushSettings.
     */
    private fun newsletterSwitch(@StringRes title: Int) =
        NotificationSwitchItem(NotificationSwitch(NEWSLETTER, Single, user.newsletterAccepted(), title))

    /**
     * The reminder pickers are enabled only when custom reminders are on, while the wake-up picker
     * passes true. Each picker's bounds are derived from the current wake-up time through its Id.
     */
    private fun timePicker(
        id: NotificationTime.Id,
        position: Inset,
        time: QuestionsTime,
        @StringRes title: Int,
        enabled: Boolean = settings.hasCustomReminders
    ) = NotificationTimeItem(
        NotificationTime(
            id, position, time, title,
            id.minTime(settings.wakeUpTime),
            id.maxTime(settings.wakeUpTime),
            enabled
        )
    )

    private fun description(@StringRes description: Int) =
        NotificationDescriptionItem(description)

    private fun separator(@StringRes header: Int) =
        InsetGroupedSeparatorItem(header)

    /**
     * The newsletter toggle only posts an event. It changes neither settings nor the list and
     * touches no idling counter.
     */
    fun updateSwitchItem(model: NotificationSwitch) {
        if (model.id == NEWSLETTER)
            EventBus.getDefault().post(NewsletterAccepted(model.checked))
        else {
            // Any other id leaves settings unchanged but still triggers a rebuild.
            settings = when (model.id) {
                // Setting all three kinds to one value is what drives the master switch.
                ALL -> settings.copy(
                    session = model.checked,
                    insights = model.checked,
                    marketing = model.checked
                )
                SESSION -> settings.copy(session = model.checked)
                INSIGHTS -> settings.copy(insights = model.checked)
                MARKETING -> settings.copy(marketing = model.checked)
                QUESTIONS_TIME -> settings.copy(hasCustomReminders = model.checked)
                else -> settings
            }
            // Incremented here so that the decrement inside showSettings leaves the counter
            // balanced.
            EspressoIdlingResource.increment("Update notification switch")
            showSettings()
        }
    }

    fun updateTimeItem(model: NotificationTime) {
        // This when is an expression without else, so every NotificationTime.Id entry needs a
        // branch here.
        settings = when (model.id) {
            WAKE_UP_TIME -> handleWakeUpTime(model.time)
            MORNING -> settings.copy(morningTime = model.time)
            MIDDAY -> settings.copy(middayTime = model.time)
            EVENING -> settings.copy(eveningTime = model.time)
        }
        EspressoIdlingResource.increment("Update notification time")
        showSettings()
    }

    /**
     * Picking a wake-up time turns custom reminders off and derives the three reminders from it.
     * For example, a 7:30 wake-up gives 7:30, 12:30 and 17:30, and a 20:15 wake-up gives 20:15,
     * 1:15 and 6:15 through wrap-around.
     */
    private fun handleWakeUpTime(time: QuestionsTime) = settings.copy(
        hasCustomReminders = false,
        wakeUpTime = time,
        morningTime = time.copy(hour = time.hour, minute = time.minute),
        middayTime = time.copy(hour = addHours(time.hour, 5), minute = time.minute),
        eveningTime = time.copy(hour = addHours(time.hour, 10), minute = time.minute)
    )

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. It keeps
     * collecting every emission, ignores results that are not Success and then leaves settings as
     * it was.
     */
    fun getNotificationsSettings() = viewModelScope.launch {
        EspressoIdlingResource.increment("Get notifications settings")
        repository.pushConfiguration().collect { result: Result<PushSettings> ->
            if (result is Result.Success) {
                settings = result.data
                checkPermission.postValue(true)
            }
        }
    }

    /**
     * Uses its own scope built from the injected dispatcher, not viewModelScope, so a save is not
     * cancelled when the ViewModel is cleared.
     */
    fun saveSettings() = CoroutineScope(dispatcher).launch {
        // Nothing was ever loaded, so there is nothing to save.
        if (!::settings.isInitialized) return@launch
        // After the first emission it starts a reload in viewModelScope and then cancels this
        // coroutine, so only one result is handled and the reload is unaffected.
        repository.pushConfiguration(settings).collect() {
            getNotificationsSettings()
            cancel()
        }
    }

    /**
     * Builds a time at minute 0, so only the hour wraps around midnight, for example 20 plus 5
     * gives 1. The hour must be 0 to 23 or LocalTime throws.
     */
    private fun addHours(hour: Int, hours: Int) = LocalTime(hour, 0)
        .plusHours(hours)
        .hourOfDay
}
