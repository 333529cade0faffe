/*
 * Lets argument objects build their own Intent. launch and requestLaunch both go through intent(),
 * so implementers only define that.
 */
package de.landetro.common.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher

interface ActivityArgs {
    fun intent(activity: Context): Intent
    fun launch(activity: Context, bundle: Bundle? = null) {
        activity.startActivity(intent(activity), bundle)
    }

    fun requestLaunch(activity: Context, request: ActivityResultLauncher<Intent>) {
        request.launch(intent(activity))
    }
}
