/*
 * Loads consents in viewModelScope and passes every emission to handleResponse.
 */
package de.landetro.profile.ui.managedata.selvira

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun SelviRaViewModel.getItems() {
    viewModelScope.launch {
        consentRepository.getConsents()
            .onStart {
                loading.value = true
                error.value = null
            }
            .collect {
                handleResponse(it)
            }
    }
}
