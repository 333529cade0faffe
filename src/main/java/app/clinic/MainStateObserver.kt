/*
 * Reacts to values emitted for a ClinicFragment, with the constructor index selecting the stream.
 * Index 0 fills the fragment's binding from a Clinic, and index 1 switches the hosting
 * MainActivity to its home tab when the flag is false. Other indexes open a URL, falling back to
 * the navigator's URI handling when no activity accepts it. The casts assume that each index is
 * paired with a stream of the matching value type.
 */
package app.clinic

import android.content.ActivityNotFoundException
import com.bumptech.glide.c_2
import de.landetro.android.R
import de.landetro.android.feature.main.presentation.MainActivity
import partner.model.Clinic

internal class MainStateObserver(
    private val host: ClinicFragment,
    private val index: Int
) : Function1<Any?, Unit> {

    public override fun invoke(p1: Any?) {
        when (this.index) {
            0 -> {
                // Null clinics are ignored, so the previous contents stay visible.
                val clinic: Clinic? = p1 as Clinic?
                if (clinic != null) {
                    val binding = host.binding
                    val clinicImageView = binding.image
                    val clinicData = clinic.clinic

                    val imageUrl = clinicData.image
                    if (imageUrl != null) {
                        c_2.P(clinicImageView, imageUrl)
                    }

                    binding.title.text = clinicData.title
                    binding.details.text = clinicData.details

                    val hideText = clinic.description
                    val hideView = binding.description
                    c_2.l0(hideView, hideText)

                    // Each clinic emission creates a new ClinicAdapter over its items, which
                    // replaces the list shown before.
                    val adapter = ClinicAdapter(0, clinic.items)
                    val recyclerView = binding.recyclerView
                    recyclerView.setAdapter(adapter)
                }
            }
            1 -> {
                val isOnboarding: Boolean = p1 as Boolean

                // Only a false flag changes the tab. moduleNavigator must be a MainActivity, or
                // the cast throws.
                if (!isOnboarding) {
                    (host.moduleNavigator as MainActivity).selectTab(R.id.navigation_home)
                }
            }
            else -> {
                val url = p1 as String?
                val navigator = host.navigator
                // A null URL throws here, outside the try block, so the ActivityNotFoundException
                // fallback does not apply.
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
