/*
 * Builds the Intent that opens SelmevoActivity; the flags allow starting from any Context and
 * clear activities stacked above an existing instance.
 */
package de.landetro.selmevo.presentation

import android.content.Context
import android.content.Intent

import de.landetro.common.view.ActivityArgs

class SelmevoActivityArgs : ActivityArgs {
    override fun intent(activity: Context): Intent {
        return Intent(activity, SelmevoActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }
}
