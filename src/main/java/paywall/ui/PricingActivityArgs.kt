/*
 * Builds the Intent that opens PricingActivity, carrying location under the ARG_LOCATION extra
 * that PricingActivityInvoker kind 0 reads back.
 */
package paywall.ui

import android.content.Context
import android.content.Intent
import app.ui.IntentFactory
import de.landetro.paywall.presentation.PricingActivity

data class PricingActivityArgs(val location: String) : IntentFactory {
    override fun createIntent(activity: Context): Intent {
        val intent = Intent(activity, PricingActivity::class.java)
        intent.putExtra("ARG_LOCATION", location)
        return intent
    }
}
