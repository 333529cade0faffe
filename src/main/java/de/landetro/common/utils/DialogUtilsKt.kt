@file:JvmName("DialogUtilsKt")

package de.landetro.common.utils

import android.app.AlertDialog
import android.content.Context
import android.widget.EditText

import de.landetro.common.R
import de.landetro.common.extensions.setButtonsColor

/**
 * Shows a dialog with a title, a text input, an ok and a cancel button and an optional neutral button.
 *
 * @param title the dialog title
 * @param neutralText the text for the neutral button (null == no neutral button)
 */
fun Context.showInputDialog(title: String, neutralText: String?, callback: (DialogButton) -> Unit) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)

    // Set up the input
    val text = EditText(this)
    // A fixed id lets the input field be found by id.
    text.id = R.id.debug_dialog_input

    builder.setView(text)
    // The text is read only when OK is pressed. Cancel dismisses without calling callback, so
    // callers get no event for it.
    builder.setPositiveButton(android.R.string.ok) { di, _ ->
        callback(DialogButton.Positive(text.text.toString()))
        di.dismiss()
    }

    // A null neutralText leaves the neutral button out; Neutral carries no input text.
    if (neutralText != null) {
        builder.setNeutralButton(neutralText) { di, _ ->
            callback(DialogButton.Neutral)
            di.dismiss()
        }
    }

    builder.setNegativeButton(android.R.string.cancel) { di, _ -> di.dismiss() }

    val dialog = builder.create()
    dialog.setButtonsColor()
    dialog.show()
}
