/*
 * Launches handleConsent for the AppsFlyer option, passing setPendingAppsFlyer as the setter for
 * its value.
 */
package de.landetro.profile.ui.managedata.selvira

import androidx.lifecycle.viewModelScope
import de.landetro.common.view.legal.model.ConsentOptionsItems
import kotlinx.coroutines.launch

fun SelviRaViewModel.handleAppsFlyerTracking(items: ConsentOptionsItems) {
    viewModelScope.launch {
        handleConsent(items, this@handleAppsFlyerTracking::setPendingAppsFlyer)
    }
}
