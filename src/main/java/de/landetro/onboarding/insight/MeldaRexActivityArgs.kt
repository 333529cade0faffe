/*
 * Builds an explicit Intent for MeldaRexActivity through the shared ActivityArgs contract for
 * launching screens.
 */
package de.landetro.onboarding.insight

import android.content.Context
import android.content.Intent

import de.landetro.common.view.ActivityArgs

class MeldaRexActivityArgs : ActivityArgs {
    override fun intent(activity: Context): Intent {
        return Intent(activity, MeldaRexActivity::class.java)
    }
}
