/*
 * Handles clicks for several HotlineActivity buttons, choosing behavior by the mode fixed at
 * construction. Mode 0 closes the activity, and mode 1 opens the counseling site through the
 * activity's navigator. Any other mode logs the event and collects the hotline-number flow into
 * StateCollector(viewModel, 5).
 */
package hotline

import android.view.View
import androidx.lifecycle.viewModelScope
import app.consultation.StateCollector
import app.toast.AnalyticsLogger
import de.landetro.profile.ui.hotline.HotlineActivity
import kotlinx.coroutines.launch

class HotlineClickListener(private val activity: HotlineActivity, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> activity.finish()
            1 -> activity.navigator.handleUri(
                "https://www.telefonseelsorge.de",
                null
            )
            else -> {
                val viewModel = activity.viewModelLazy.value
                // The country code is read on the main thread at click time, before the coroutine
                // starts.
                val countryCode = com.bumptech.glide.c_2.p(activity)
                // Running in viewModelScope lets the request outlive the click and cancels it when
                // the view model is cleared.
                viewModel.viewModelScope.launch {
                    AnalyticsLogger.log("get hotline number")
                    viewModel.repository.getHotlineNumber(countryCode)
                        .collect(StateCollector(viewModel, 5))
                }
            }
        }
    }
}
