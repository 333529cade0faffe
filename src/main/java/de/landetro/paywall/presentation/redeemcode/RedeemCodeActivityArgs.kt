/*
 * Builds the explicit intent that opens RedeemCodeActivity; the empty apply block puts no extras
 * on it.
 */
package de.landetro.paywall.presentation.redeemcode

import android.content.Context
import android.content.Intent
import de.landetro.common.view.ActivityArgs

class RedeemCodeActivityArgs : ActivityArgs {

    override fun intent(activity: Context): Intent {
        return Intent(activity, RedeemCodeActivity::class.java).apply {
        }
    }
}
