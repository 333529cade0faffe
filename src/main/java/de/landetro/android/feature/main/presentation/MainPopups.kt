/*
 * Builds the main screen's three alert dialogs from string and drawable resources, using the
 * shared PopupDialog builder. Each function builds and returns a new dialog for the given context
 * without showing it; the caller decides when to show it.
 */
package de.landetro.android.feature.main.presentation

import android.content.Context

import de.landetro.android.R
import de.landetro.common.popup.PopupAction
import de.landetro.common.popup.PopupDialog

object MainPopups {

    fun getSecurityPopup(context: Context): PopupDialog = PopupDialog.Builder(context)
        .title(R.string.security_threat_alert_title)
        .description(R.string.security_threat_alert_message)
        .actionText(PopupAction.PRIMARY, R.string.security_threat_alert_dismiss)
        .build()

    /**
     * Unlike the other two popups, this one registers the caller's callback on the primary button
     * and is built with isCancelable(false), so the button press is handed to that callback.
     */
    fun getAppUpdatePopup(context: Context, callback: (PopupDialog, PopupAction) -> Unit): PopupDialog = PopupDialog.Builder(context)
        .title(R.string.forceupdate_alert_title)
        .description(R.string.forceupdate_alert_message)
        .actionText(PopupAction.PRIMARY, R.string.update_popup_button)
        .actionCallback(PopupAction.PRIMARY, callback)
        .isCancelable(false)
        .build()

    fun getDeeplinkConfirmationPopup(context: Context): PopupDialog = PopupDialog.Builder(context)
        .image(R.drawable.ic_deeplink_confirmation)
        .title(R.string.landetroPlus_confirmation_title_alternate)
        .description(R.string.landetroPlus_confirmation_description_alternate)
        .actionText(PopupAction.PRIMARY, R.string.button_text_continue)
        .build()

}
