/*
 * Runs one of several PricingActivity tasks selected by kind: rebuilding the launch arguments,
 * finishing the activity, or resolving a resource for it.
 */
package paywall.ui

import app.registry.ResourceUtils
import de.landetro.paywall.presentation.PricingActivity

class PricingActivityInvoker(val activity: PricingActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val host = activity
        when (kind) {
            0 -> {
            val defaultValue = PricingActivity.DEFAULT_VALUE
            // A missing ARG_LOCATION extra becomes an empty location rather than null.
            return PricingActivityArgs(host.intent.getStringExtra("ARG_LOCATION") ?: "")
            }
            1 -> {
            val defaultValue = PricingActivity.DEFAULT_VALUE
            host.finish()
            return Unit
            }
            2 -> {
            val defaultValue = PricingActivity.DEFAULT_VALUE
            host.finish()
            return Unit
            }
            // Kinds 3 to 5 each resolve a fixed resource id; any kind not matched above falls back
            // to a fourth id.
            3 -> return ResourceUtils.resolve(host, 2131165872)
            4 -> return ResourceUtils.resolve(host, 2131165874)
            5 -> return ResourceUtils.resolve(host, 2131165875)
            else -> return ResourceUtils.resolve(host, 2131165873)
        }
    }
}
