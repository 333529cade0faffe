/*
 * Recolors dialog buttons once the dialog is shown, always acting on the dialog given at
 * construction rather than the one onShow receives. Kind 0 gives the positive, negative and
 * neutral buttons one color resource; any other kind requires a TimePickerDialog, gives its
 * positive button that color and passes its negative button to c_2.M.
 */
package app.ui.widget

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import com.bumptech.glide.c_2

class DialogButtonColorListener(
    private val dialog: AlertDialog
    ,
    private val kind: Int
) : DialogInterface.OnShowListener {


    override fun onShow(alertDialog: DialogInterface) {
        when (kind) {
            0 -> {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(dialog.context.getColor(2131100323))
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(dialog.context.getColor(2131100323))
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                    .setTextColor(dialog.context.getColor(2131100323))
            }
            else -> {
                val timePickerDialog = dialog as TimePickerDialog
                val positiveButton =
                    timePickerDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                positiveButton.setTextColor(
                    timePickerDialog.context.getColor(
                        2131100323
                    )
                )
                c_2.M(timePickerDialog.getButton(AlertDialog.BUTTON_NEGATIVE))
            }
        }
    }
}
