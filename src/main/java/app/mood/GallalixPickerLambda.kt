/*
 * Handles two listener callbacks selected by mode. Mode 0 takes an hour and a minute, and mode 1
 * starts deleting the current entry.
 */
package app.mood

import androidx.lifecycle.viewModelScope
import de.landetro.gallalix.gallalix.GallalixFragment
import kotlinx.coroutines.launch

/**
 * Mode 0 applies a picked time to the selected date; any other mode deletes the entry.
 */
class GallalixPickerLambda(private val fragment: GallalixFragment, private val mode: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(firstArg: Any?, secondArg: Any?) {
        when (mode) {
            0 -> {
                val hour = firstArg as Int
                // Both arguments must be Int, or the cast throws.
                val minute = secondArg as Int
                val viewModel = fragment.getViewModel()
                val selectedDate = viewModel.selectedDate
                // With no selected date the picked time is discarded, but isSaving.k(true) still
                // runs.
                if (selectedDate != null) {
                    viewModel.selectedDate = selectedDate.withHourOfDay(hour).withMinuteOfHour(minute)
                }
                viewModel.isSaving.k(true)
            }
            else -> {
                val viewModel = fragment.getViewModel()
                // Deletion runs in viewModelScope, and deleteEntry returns early when the day has
                // no id.
                viewModel.viewModelScope.launch {
                    deleteEntry(viewModel)
                }
            }
        }
    }
}
