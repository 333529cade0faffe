/*
 * Shows short toasts from string resource ids through one injected Context shared by the
 * singleton.
 */
package de.landetro.common.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ToastPrinter @Inject constructor(private val context: Context) {

    fun printToast(@StringRes textRes: Int) {
        Toast.makeText(
            context,
            context.getString(textRes),
            Toast.LENGTH_SHORT
        ).show()

    }
}
