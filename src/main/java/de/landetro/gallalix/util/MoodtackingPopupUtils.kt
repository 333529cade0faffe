/*
 * Builds two confirmation dialogs for deleting a tag and deleting an entry, both through the
 * shared PopupDialog builder. Each one puts the delete choice on the SECONDARY action with ALERT
 * styling and a cancel label on the PRIMARY action. The caller's callback is attached to the
 * SECONDARY action only.
 */
package de.landetro.gallalix.util

import android.content.Context

import de.landetro.common.popup.PopupAction
import de.landetro.common.popup.PopupDialog
import de.landetro.gallalix.R

object MoodtackingPopupUtils {

    /**
     * The tag name is formatted into both the title and the delete button label, so the caller's
     * string appears twice in the dialog.
     */
    fun getDeleteTagPopup(
        context: Context,
        tag: String,
        callback: (dialog: PopupDialog, action: PopupAction) -> Unit
    ): PopupDialog {
        return PopupDialog.Builder(context)
            .title(context.getString(R.string.tags_delete_title, tag))
            .description(R.string.tags_delete_details)
            .actionText(PopupAction.SECONDARY, context.getString(R.string.tags_delete_button_delete, tag))
            .actionText(PopupAction.PRIMARY, R.string.button_text_cancel)
            .actionCallback(PopupAction.SECONDARY, callback)
            .actionStyle(PopupAction.SECONDARY, PopupAction.Style.ALERT)
            .build()
    }

    fun getDeleteEntryPopup(
        context: Context,
        callback: (dialog: PopupDialog, action: PopupAction) -> Unit
    ): PopupDialog {
        // Every string here comes from a plain resource id, unlike the tag dialog, which formats
        // its title and button label.
        return PopupDialog.Builder(context)
            .title(R.string.popup_entry_delete_title)
            .description(R.string.popup_entry_delete)
            .actionText(PopupAction.SECONDARY, R.string.popup_entry_delete_action)
            .actionText(PopupAction.PRIMARY, R.string.button_text_cancel)
            .actionCallback(PopupAction.SECONDARY, callback)
            .actionStyle(PopupAction.SECONDARY, PopupAction.Style.ALERT)
            .build()
    }
}
