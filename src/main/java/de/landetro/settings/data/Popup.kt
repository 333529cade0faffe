/*
 * Builds the notification-permission popup with a cancel action and an open-settings action, each
 * wired to a callback from the caller.
 */
package de.landetro.settings.data

import android.content.Context
import de.landetro.common.popup.PopupAction
import de.landetro.common.popup.PopupDialog
import de.landetro.settings.R

internal object Popup {
    /**
     * The styles are crossed: the SECONDARY slot (cancel) gets the PRIMARY style, and the PRIMARY
     * slot (open settings) gets the SECONDARY style.
     */
    fun getPermissionDialog(context: Context, cancelCallback: () -> Unit, callback: () -> Unit) = PopupDialog.Builder(context)
            .title(R.string.settings_notifications_title)
            .description(R.string.settings_notifications_details)
            .actionText(PopupAction.SECONDARY, R.string.settings_notifications_button_cancel)
            .simpleActionCallback(PopupAction.SECONDARY, cancelCallback)
            .actionStyle(PopupAction.SECONDARY, PopupAction.Style.PRIMARY)
            .actionText(PopupAction.PRIMARY, R.string.settings_notifications_button_openSettings)
            .simpleActionCallback(PopupAction.PRIMARY, callback)
            .actionStyle(PopupAction.PRIMARY, PopupAction.Style.SECONDARY)
            .build()
}
