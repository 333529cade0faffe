package app.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * A wrapper around the android Toast.
 */
class ToastHelper(val context: Context) {

    /**
     * Displays the given toast.
     * @param textRes The text resource id that should be displayed
     */
    fun showToast(@StringRes textRes: Int) {
        // The id is resolved to a string here, and an unknown id throws before any toast shows.
        Toast.makeText(context, context.getString(textRes), Toast.LENGTH_SHORT).show()
    }
}
