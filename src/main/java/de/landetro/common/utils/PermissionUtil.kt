/*
 * Decides, one runtime permission check at a time, whether the caller should ask, go ahead or
 * treat the permission as denied, and reports the result to a listener. The object keeps the
 * latest listener and a rationale flag across calls. checkPermission must therefore run before the
 * launcher from requestPermissionLauncher delivers a result, or the lateinit listener is read
 * before it is set.
 */
package de.landetro.common.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

object PermissionUtil {
    private lateinit var permissionListener: PermissionAskListener
    /**
     * Set to true once a rationale has been shown and never cleared here, so later checks with no
     * rationale report a denial instead of asking again.
     */
    private var deniedFromRationaleRequest: Boolean = false

    private fun permissionGranted(context: Context, permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun checkPermission(
        context: Context,
        permission: String,
        listener: PermissionAskListener
    ) {
        permissionListener = listener
        if (!permissionGranted(
                context,
                permission
            )
        ) {
            // The context must be an Activity, or this cast throws.
            if ((context as Activity).shouldShowRequestPermissionRationale(permission)) {
                listener.onPermissionAsk()
                deniedFromRationaleRequest = true
            } else if (!deniedFromRationaleRequest)
                listener.onPermissionAsk()
            else permissionListener.onPermissionDenied()
        } else {
            listener.onPermissionGranted()
        }
    }

    fun Fragment.requestPermissionLauncher(): ActivityResultLauncher<String> {
        return registerForActivityResult(
            ActivityResultContracts.RequestPermission()

        ) { isGranted: Boolean ->
            if (isGranted) {
                permissionListener.onPermissionGranted()
            } else {
                permissionListener.onPermissionDialogClose()
            }
        }
    }

    interface PermissionAskListener {
        fun onPermissionAsk()
        fun onPermissionDialogClose()
        fun onPermissionGranted()
        fun onPermissionDenied()
    }
}
