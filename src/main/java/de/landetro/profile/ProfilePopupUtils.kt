/*
 * Provides factory functions for the profile screen's confirmation and info dialogs, each built
 * with PopupDialog.Builder from string resources. In the clear-data and logout dialogs, the
 * destructive choice sits on the secondary action, styled as an alert and wired to the caller's
 * callback. The primary action is a cancel with no callback. The fingerprint dialog has a single
 * primary action that triggers the callback.
 */
package de.landetro.profile

import android.content.Context
import de.landetro.common.popup.PopupAction
import de.landetro.common.popup.PopupDialog

fun getClearDataPopup(
    context: Context,
    callback: (popup: PopupDialog, action: PopupAction) -> Unit,
): PopupDialog {
    // Only the SECONDARY (accept) action receives the callback. The PRIMARY cancel button is given
    // text but no callback here.
    return PopupDialog.Builder(context)
        .title(R.string.alert_clearData_title)
        .description(R.string.alert_clearData_message)
        .actionStyle(PopupAction.SECONDARY, PopupAction.Style.ALERT)
        .actionText(PopupAction.SECONDARY, R.string.alert_clearData_accept)
        .actionCallback(PopupAction.SECONDARY, callback)
        .actionText(PopupAction.PRIMARY, R.string.alert_clearData_cancel)
        .build()
}

fun logoutPopup(
    context: Context,
    callback: (popup: PopupDialog, action: PopupAction) -> Unit,
): PopupDialog {
    // Unlike the clear-data dialog, this one sets no title; the confirmation question is shown as
    // the description.
    return PopupDialog.Builder(context)
        .description(R.string.profile_logout_confirm_title)
        .actionStyle(PopupAction.SECONDARY, PopupAction.Style.ALERT)
        .actionText(PopupAction.SECONDARY, R.string.profile_logout_confirm_logout)
        .actionCallback(PopupAction.SECONDARY, callback)
        .actionText(PopupAction.PRIMARY, R.string.profile_logout_confirm_cancel)
        .build()
}

fun getNoFingerprintPopup(
    context: Context,
    callback: (popup: PopupDialog, action: PopupAction) -> Unit,
): PopupDialog {
    // This dialog is informational: one PRIMARY okay action, which invokes the callback.
    return PopupDialog.Builder(context)
        .title(R.string.settings_fingerprint_popup_title)
        .description(R.string.settings_fingerprint_popup_description)
        .actionText(PopupAction.PRIMARY, R.string.button_text_okay)
        .actionCallback(PopupAction.PRIMARY, callback)
        .build()
}
