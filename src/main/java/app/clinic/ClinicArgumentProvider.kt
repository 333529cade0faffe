/*
 * Supplies values for a ClinicActivity, with the fixed index chosen at construction. Indexes 0 and
 * 1 give pixel sizes of two icon dimensions, index 2 gives the clinic from the launching intent,
 * and any other index gives the ARGUMENT_LOCATION string extra.
 */
package app.clinic

import android.os.Build
import android.os.Parcelable
import app.registry.ResourceUtils
import de.landetro.treatment.R
import de.landetro.treatment.clinic.ClinicActivity
import partner.model.ClinicProvider

internal class ClinicArgumentProvider(
    private val activity: ClinicActivity,
    private val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.index) {
            0 -> return ResourceUtils.dimensionPixelSize(activity, R.dimen.contribute_lightning_icon_size)
            1 -> return ResourceUtils.dimensionPixelSize(activity, R.dimen.contribute_lightning_icon_size_large)
            2 -> {
                return when {
                    // From API 34 the typed lookup goes through ClinicIntentCompat. Older releases
                    // read the raw Parcelable and return null when it is absent or not a
                    // ClinicProvider.
                    Build.VERSION.SDK_INT >= 34 -> ClinicIntentCompat.getClinic(activity.intent) as ClinicProvider?
                    else -> {
                        val parcelable = activity.intent.getParcelableExtra<Parcelable>("ARGUMENT_CLINIC")
                        if (parcelable is ClinicProvider) parcelable else null
                    }
                }
            }
            else -> return activity.intent.getStringExtra("ARGUMENT_LOCATION")
        }
    }
}
