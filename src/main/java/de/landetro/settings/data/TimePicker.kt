/*
 * Shows a TimePickerDialog that reports the chosen hour and minute to a listener. The start is
 * either the caller's values or 07:00. It follows the device's 12/24-hour setting and cannot be
 * cancelled by back press or an outside touch. Once shown, its positive button gets the primary
 * color and its negative button is hidden.
 */
package de.landetro.settings.data

import android.app.AlertDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.format.DateFormat
import de.landetro.common.extensions.hide
import de.landetro.settings.R

object TimePicker {
    private const val DEFAULT_HOUR = 7
    private const val DEFAULT_MINUTE = 0

    fun show(context: Context, hour: Int, minute: Int, listener: (hour: Int, minute: Int) -> Unit) {
        val dialog = TimePickerDialog(
            context,
            { _, selectedHour, selectedMinute ->
                listener(selectedHour, selectedMinute)
            },
            hour,
            minute,
            DateFormat.is24HourFormat(context))

        // Dialog buttons exist only after the dialog is shown, so they are styled in the show
        // listener; getButton returns null before that.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(dialog.textColor())
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
                hide()
            }
        }

        // Combined with the hidden negative button, this leaves confirming as the visible way to
        // close the dialog.
        dialog.setCancelable(false)
        dialog.show()
    }

    fun show(context: Context, listener: (hour: Int, minute: Int) -> Unit) {
        show(context, DEFAULT_HOUR, DEFAULT_MINUTE, listener)
    }

    internal fun Dialog.textColor() = context.getColor(R.color.primary)
}
