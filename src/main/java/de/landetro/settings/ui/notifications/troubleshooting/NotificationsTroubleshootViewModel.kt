/*
 * Runs the notification troubleshooting checks and publishes their progress as a list of rows.
 * startChecks records the app, Play services and device results directly and gets the token
 * through a callback. Each setter stores its raw value, and refreshItems then turns that Id's
 * state from Loading into Passed or Failed and posts the whole list again. Assigning
 * testNotification, either from the timer started in handleTestNotification or from outside, ends
 * the run: it sends a report built from the stored raw values.
 */
package de.landetro.settings.ui.notifications.troubleshooting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.common.ConnectionResult

import de.landetro.common.data.User
import de.landetro.common.data.manager.FirebaseManager
import de.landetro.common.data.manager.GooglePlayManager
import de.landetro.common.utils.CountDownUtil
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.common.view.insetgroupedlist.InsetGroupedSeparatorItem
import de.landetro.common.view.recyclerview.ListItemType
import de.landetro.settings.R
import de.landetro.settings.repository.SettingsRepository
import de.landetro.settings.ui.notifications.list.NotificationDescriptionItem
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootState.Failed
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootState.Loading
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootState.Passed
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootStep.AppSettings
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootStep.DeviceSettings
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootStep.Id
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootStep.PlayServices
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootStep.TestNotification
import de.landetro.settings.ui.notifications.troubleshooting.NotificationsTroubleshootStep.Token
import de.landetro.settings.ui.notifications.troubleshooting.list.NotificationsTroubleshootItem

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * This value is passed to CountDownUtil.startCounting, and when the countdown ends
 * testNotification is set to false.
 */
private const val NOTIFICATION_TIME = 15000L

class NotificationsTroubleshootViewModel @Inject constructor(
        private val user: User,
        private val timer: CountDownUtil,
        private val firebaseManager: FirebaseManager,
        private val googlePlayManager: GooglePlayManager,
        private val repository: SettingsRepository
) : ViewModel() {
    private var pushesEnabled = false
    private var playServices = -1
    private var deviceSettings = false
    private var fcmToken: String? = null

    val items = MutableLiveData<List<ListItemType>>()
    private var buttonState = false
    /**
     * Each assignment destroys the timer, posts a report and decrements the idling counter that
     * startChecks incremented.
     */
    var testNotification: Boolean = false
        set(value) {
            field = value
            refreshItems(Id.TEST_NOTIFICATION, value)
            timer.destroy()
            postReport()
            EspressoIdlingResource.decrement("troubleshooting checks done")
        }

    /**
     * Every Id is present from the start and entries are only replaced, so the getValue calls in
     * showItems always find a key.
     */
    private val states = hashMapOf<Id, NotificationsTroubleshootState>(
            Id.APP_SETTINGS to Loading,
            Id.PLAY_SERVICES to Loading,
            Id.DEVICE_SETTINGS to Loading,
            Id.TOKEN to Loading,
            Id.TEST_NOTIFICATION to Loading
    )

    private fun setPushesEnabled(value: Boolean) {
        pushesEnabled = value
        refreshItems(Id.APP_SETTINGS, value)
    }

    private fun setPlayServices(value: Int) {
        playServices = value
        refreshItems(Id.PLAY_SERVICES, value == ConnectionResult.SUCCESS)
    }

    private fun setDeviceSettings(value: Boolean) {
        deviceSettings = value
        refreshItems(Id.DEVICE_SETTINGS, value)
    }

    private fun setFcmToken(value: String?) {
        fcmToken = value
        // Passes only when the token is non-null and equal to user.pushToken(). For example, null,
        // or a token that differs from the stored one, gives Failed.
        refreshItems(Id.TOKEN, value != null && fcmToken == user.pushToken())
    }

    /**
     * Builds the full list each time, in this order: a header, the five steps, then a description.
     * Because postValue is used, calls that come quickly one after another may reach observers
     * only as the latest list.
     */
    fun showItems() {
        items.postValue(listOf(
                InsetGroupedSeparatorItem(R.string.settings_notifications_troubleshooting_diagnostics),
                stepItem(AppSettings(states.getValue(Id.APP_SETTINGS))),
                stepItem(PlayServices(states.getValue(Id.PLAY_SERVICES))),
                stepItem(DeviceSettings(states.getValue(Id.DEVICE_SETTINGS))),
                stepItem(Token(states.getValue(Id.TOKEN))),
                stepItem(TestNotification(states.getValue(Id.TEST_NOTIFICATION))),
                NotificationDescriptionItem(R.string.settings_notifications_troubleshooting_description)
        ))
    }

    private fun stepItem(step: NotificationsTroubleshootStep) = NotificationsTroubleshootItem(step)

    val checkPermission = MutableLiveData<Boolean>()

    /**
     * The token result comes through firebaseManager's callback, so its row may still show Loading
     * when checkPermission is posted.
     */
    fun startChecks(pushesEnabled: Boolean) {
        EspressoIdlingResource.increment("start troubleshooting checks")
        setPushesEnabled(pushesEnabled)
        setPlayServices(googlePlayManager.playServicesState())
        setDeviceSettings(firebaseManager.isAutoInitEnabled)
        firebaseManager.token { setFcmToken(it) }
        checkPermission.postValue(true)
    }

    /**
     * The timer starts only after the repository flow has finished collecting. If collection
     * throws, no timeout is set.
     */
    fun handleTestNotification() = viewModelScope.launch {
        repository.troubleshootNotification().collect()
        // Without a received test notification the check fails after the timeout
        timer.startCounting(NOTIFICATION_TIME) { testNotification = false }
    }

    /**
     * buttonState becomes true only when no Id is still Loading. For example, with four checks
     * resolved it stays false until the fifth one resolves.
     */
    private fun refreshItems(id: Id, value: Boolean) {
        states.put(id, if (value) Passed else Failed)
        buttonState = !states.containsValue(Loading)
        showItems()
    }

    fun isPermissionDenied() = user.isNotificationPermissionDenied

    fun setPermissionDenied(value: Boolean) {
        user.setNotificationPermissionDenied(value)
    }

    /**
     * Reads the raw fields when the coroutine runs, so a token whose callback has not yet arrived
     * is reported as null.
     */
    private fun postReport() = viewModelScope.launch {
        repository.troubleshootReport(
                NotificationsTroubleshootReport(
                        appSettings = pushesEnabled,
                        playServices = playServices,
                        deviceSettings = deviceSettings,
                        fcmToken = fcmToken,
                        testNotification = testNotification
                )
        ).collect()
    }

    /**
     * Destroys the timer when the view model is cleared, just as the testNotification setter does
     * at the end of a run.
     */
    override fun onCleared() {
        timer.destroy()

        super.onCleared()
    }
}
