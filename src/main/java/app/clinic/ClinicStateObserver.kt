/*
 * Reacts to values emitted for a ClinicActivity, with the constructor index choosing which stream
 * it handles. Index 0 renders a Clinic into the activity's binding, and index 1 navigates to the
 * treatment URI when given true. Every other index opens a URL externally, falling back to in-app
 * URI handling. Each branch casts its argument to the type it expects, so pairing an index with
 * the wrong stream fails with a cast exception.
 */
package app.clinic

import android.content.ActivityNotFoundException
import com.bumptech.glide.c_2
import de.landetro.treatment.clinic.ClinicActivity
import partner.model.Clinic

internal class ClinicStateObserver(
    private val activity: ClinicActivity,
    private val index: Int
) : Function1<Any?, Unit> {

    public override fun invoke(p1: Any?) {
        when (this.index) {
            0 -> {
                // A null clinic leaves the current screen contents untouched.
                val value = p1 as Clinic?
                if (value != null) {
                    val clinicBinding = activity.binding.value
                    val inner = clinicBinding.image
                    val clinic = value.clinic

                    val imageUrl = clinic.image
                    // The image is requested only when a URL is present; otherwise whatever the
                    // image view already shows remains.
                    if (imageUrl != null) {
                        c_2.P(inner, imageUrl)
                    }

                    clinicBinding.title.text = clinic.title
                    clinicBinding.details.text = clinic.details

                    val hideText = value.description
                    val hideView = clinicBinding.description
                    c_2.l0(hideView, hideText)

                    // Each emission builds a fresh adapter, which replaces any earlier list.
                    val clinicAdapter = ClinicAdapter(0, value.items)
                    val recyclerView = clinicBinding.recyclerView
                    recyclerView.setAdapter(clinicAdapter)
                }
            }
            1 -> {
                val success = p1 as Boolean
                if (success) {
                    activity.navigator.handleUri("landetro://treatment", null)
                }
            }
            else -> {
                val url = p1 as String?
                val navigator = activity.navigator
                // A null URL throws here, before the try block, so the fallback below does not
                // catch it.
                val target = url!!
                try {
                    navigator.intentStarter.openUrl(target, true)
                } catch (exc: ActivityNotFoundException) {
                    navigator.handleUri(target, null)
                }
            }
        }
    }
}
