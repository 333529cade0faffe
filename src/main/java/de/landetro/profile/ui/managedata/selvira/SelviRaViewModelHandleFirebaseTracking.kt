/*
 * Launches handleConsent for the analytics option, passing setPendingFirebaseAnalytics as the
 * setter for its value.
 */
package de.landetro.profile.ui.managedata.selvira

import androidx.lifecycle.viewModelScope
import de.landetro.common.view.legal.model.ConsentOptionsItems
import kotlinx.coroutines.launch

fun SelviRaViewModel.handleFirebaseTracking(items: ConsentOptionsItems) {
    viewModelScope.launch {
        handleConsent(items, this@handleFirebaseTracking::setPendingFirebaseAnalytics)
    }
}
