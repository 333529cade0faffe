package de.landetro.paywall.presentation

import android.content.Context
import android.content.Intent
import de.landetro.common.view.ActivityArgs

/**
 * Opens PricingActivity. The location travels as the ARG_LOCATION extra and is reported with the
 * payment events.
 */
data class PricingActivityArgs(val location: String) : ActivityArgs {
    override fun intent(activity: Context) = Intent(activity, PricingActivity::class.java).apply {
        putExtra(ARG_LOCATION, location)
    }

    companion object {
        private const val ARG_LOCATION = "ARG_LOCATION"

        fun fromIntent(intent: Intent) = PricingActivityArgs(intent.getStringExtra(ARG_LOCATION) ?: "")
    }
}
