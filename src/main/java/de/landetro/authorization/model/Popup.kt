package de.landetro.authorization.model

import android.content.Context
import de.landetro.authorization.R
import de.landetro.common.popup.PopupAction
import de.landetro.common.popup.PopupDialog

/**
 * Builds the login confirmation dialog. Only PRIMARY gets the callback. SECONDARY shows the cancel
 * text with no callback set here. PRIMARY reuses the alert title string as its label.
 */
object Popup {

    /**
     * Get the login confirmation popup
     *
     * @param context A context
     * @param callback A popup action callback
     * @return The popup dialog instance
     */
    fun getLoginConfirmationPopup(context: Context,
                                  callback: (dialog: PopupDialog, action: PopupAction) -> Unit) =
        PopupDialog.Builder(context)
            .title(R.string.account_signup_loginAlert_title)
            .description(R.string.account_signup_loginAlert_text)
            .actionText(PopupAction.PRIMARY, R.string.account_signup_loginAlert_title)
            .actionCallback(PopupAction.PRIMARY, callback)
            .actionText(PopupAction.SECONDARY, R.string.button_text_cancel)
            .build()
}
