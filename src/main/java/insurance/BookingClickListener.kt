/*
 * Opens the same appointments address through the fragment's link navigator, whatever the mode is,
 * so mode does not change the click behavior.
 */
package insurance

import android.view.View

class BookingClickListener(private val fragment: ClinicFragment, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> fragment.linkNavigator.linkNavigator.handleUri(
                "https://appointments.example",
                null
            )
            else -> fragment.linkNavigator.linkNavigator.handleUri(
                "https://appointments.example",
                null
            )
        }
    }
}
