/*
 * Fetches a hotline number from the consent repository and publishes each result as a
 * single-delivery event for the fragment.
 */
package de.landetro.profile.ui.hotline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.landetro.common.repository.ConsentRepository
import kotlinx.coroutines.launch
import unnamed.SingleLiveEvent
import unnamed.logDebug

class HotlineViewModel(val consentRepository: ConsentRepository) : ViewModel() {

    val callState = SingleLiveEvent<String>()

    fun callHotline(phoneNumber: String) {
        viewModelScope.launch {
            logDebug("get hotline number")
            // postValue allows posting from any thread; quick successive results may merge.
            consentRepository.getHotlineNumber(phoneNumber).collect { result ->
                callState.postValue(result)
            }
        }
    }
}
