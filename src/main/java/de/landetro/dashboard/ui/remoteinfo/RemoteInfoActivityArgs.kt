/*
 * Builds the Intent that starts RemoteInfoActivity with a RemoteInfoObject attached, and reads
 * that object back out of an Intent. Both directions use the same extra key.
 */
package de.landetro.dashboard.ui.remoteinfo

import android.content.Context
import android.content.Intent
import android.os.Build

import de.landetro.common.view.ActivityArgs
import de.landetro.dashboard.model.RemoteInfoObject

class RemoteInfoActivityArgs(
    val remoteInfoObject: RemoteInfoObject,
): ActivityArgs {

    override fun intent(activity: Context): Intent =
        Intent(activity, RemoteInfoActivity::class.java)
            .putExtra("ARGUMENT_REMOTE_INFO", remoteInfoObject)

    companion object {
        @Suppress("DEPRECATION")
        fun deserializeFrom(intent: Intent): RemoteInfoActivityArgs? {
            // API 33 and up use the typed lookup, and older versions use a safe cast. A missing or
            // wrong-typed extra returns null instead of args.
            val remoteInfoObject =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("ARGUMENT_REMOTE_INFO", RemoteInfoObject::class.java)
                } else {
                    intent.getParcelableExtra("ARGUMENT_REMOTE_INFO") as? RemoteInfoObject
                } ?: return null
            return RemoteInfoActivityArgs(remoteInfoObject)
        }
    }
}
