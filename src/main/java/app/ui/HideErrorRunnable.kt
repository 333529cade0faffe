/*
 * Passes the activity's error binding to c_2.p0, and kind 0 and every other kind run the same
 * call.
 */
package app.ui

import com.bumptech.glide.c_2
import de.landetro.common.view.AuthorizationActivity

class HideErrorRunnable(val activity: AuthorizationActivity, val kind: Int):
    Runnable {
    override fun run() {
        when (kind) {
            0 -> c_2.p0(activity.binding.error)
            else -> c_2.p0(activity.binding.error)
        }
    }
}
