/*
 * Describes the five diagnostic rows, each with a fixed Id, grouped-list inset and title resource.
 * Only the state is supplied by the caller. The view model builds new step objects from its state
 * map on every refresh instead of changing existing ones.
 */
package de.landetro.settings.ui.notifications.troubleshooting

import de.landetro.common.view.insetgroupedlist.Inset
import de.landetro.settings.R

/**
 * title is a string resource id, not text.
 */
sealed class NotificationsTroubleshootStep(
        val id: Id,
        val inset: Inset,
        val title: Int,
        val state: NotificationsTroubleshootState
) {
    /**
     * Top here and Bottom on TestNotification enclose the three Middle rows, which matches the
     * order in which the view model lists the steps.
     */
    class AppSettings(state: NotificationsTroubleshootState) : NotificationsTroubleshootStep(
            Id.APP_SETTINGS,
            Inset.Top,
            R.string.settings_notifications_troubleshooting_minddoc,
            state
    )

    class PlayServices(state: NotificationsTroubleshootState) : NotificationsTroubleshootStep(
            Id.PLAY_SERVICES,
            Inset.Middle,
            R.string.settings_notifications_troubleshooting_item_play_services,
            state
    )

    class DeviceSettings(state: NotificationsTroubleshootState) : NotificationsTroubleshootStep(
            Id.DEVICE_SETTINGS,
            Inset.Middle,
            R.string.settings_notifications_troubleshooting_device,
            state
    )

    class Token(state: NotificationsTroubleshootState) : NotificationsTroubleshootStep(
            Id.TOKEN,
            Inset.Middle,
            R.string.settings_notifications_troubleshooting_token,
            state
    )

    class TestNotification(state: NotificationsTroubleshootState) : NotificationsTroubleshootStep(
            Id.TEST_NOTIFICATION,
            Inset.Bottom,
            R.string.settings_notifications_troubleshooting_notification,
            state
    )

    enum class Id {
        APP_SETTINGS, PLAY_SERVICES, DEVICE_SETTINGS, TOKEN, TEST_NOTIFICATION
    }
}
