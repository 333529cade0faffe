/*
 * Collects the repository flow for id in viewModelScope, writing each emission into details.
 */
package de.landetro.results.ui.firstassessment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun FirstAssessmentViewModel.fetchDetails() {
    viewModelScope.launch {
        repository.load(id).collect {
            details.value = it
        }
    }
}
