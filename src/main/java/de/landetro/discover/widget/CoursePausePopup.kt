/*
 * Shows a popup asking whether to pause the course. The secondary action carries the pause label
 * and runs the callback, while the primary action carries the cancel label and is given no
 * callback here.
 */
package de.landetro.discover.widget

import android.content.Context
import de.landetro.common.popup.PopupAction
import de.landetro.common.popup.PopupDialog
import de.landetro.discover.R

fun showCoursePausePopup(context: Context, callback: () -> Unit) {
    PopupDialog.Builder(context)
        .title(R.string.course_pause_popup_title)
        .description(R.string.course_pause_popup_text)
        .actionText(PopupAction.SECONDARY, R.string.course_pause_popup_pause_button)
        .simpleActionCallback(PopupAction.SECONDARY, callback)
        .actionText(PopupAction.PRIMARY, R.string.course_pause_popup_cancel_button)
        .build()
        .show()
}
