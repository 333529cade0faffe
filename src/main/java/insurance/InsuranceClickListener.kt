/*
 * Handles InsuranceFragment button clicks by mode. Mode 0 opens the appointment service site
 * through the navigator's link navigator. Any other mode logs the event and collects the hotline
 * number for the view model's country code into InsuranceCollector(viewModel, 1).
 */
package insurance

import android.view.View
import androidx.lifecycle.viewModelScope
import app.toast.AnalyticsLogger
import kotlinx.coroutines.launch

class InsuranceClickListener(private val fragment: InsuranceFragment, val mode: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> fragment.navigator.linkNavigator.handleUri(
                "https://www.eterminservice.de/terminservice",
                null
            )
            else -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch {
                    AnalyticsLogger.log("get hotline number")
                    // countryCode is lateinit and is set in onViewCreated; a click that arrives
                    // before that throws UninitializedPropertyAccessException.
                    viewModel.commonRepository.getHotlineNumber(viewModel.countryCode)
                        .collect(InsuranceCollector(viewModel, 1))
                }
            }
        }

    }
}
