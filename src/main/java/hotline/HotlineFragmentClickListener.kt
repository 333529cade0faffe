/*
 * Handles HotlineFragment clicks by mode. Mode 0 opens the counseling site through the fragment's
 * navigator. Any other mode logs the event and collects the hotline-number flow into
 * StateCollector(viewModel, 5).
 */
package hotline

import android.view.View
import androidx.lifecycle.viewModelScope
import app.consultation.StateCollector
import app.toast.AnalyticsLogger
import kotlinx.coroutines.launch

class HotlineFragmentClickListener(private val fragment: HotlineFragment, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> fragment.navigator.handleUri(
                "https://www.telefonseelsorge.de",
                null
            )
            else -> {
                val viewModel = fragment.viewModel
                // Fragment.context is nullable, and it is passed on as-is if the fragment is
                // detached.
                val countryCode = com.bumptech.glide.c_2.p(fragment.context)
                viewModel.viewModelScope.launch {
                    AnalyticsLogger.log("get hotline number")
                    viewModel.repository.getHotlineNumber(countryCode)
                        .collect(StateCollector(viewModel, 5))
                }
            }
        }
    }
}
