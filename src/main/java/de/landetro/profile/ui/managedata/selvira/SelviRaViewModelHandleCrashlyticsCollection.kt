/*
 * Launches handleConsent for the crash-collection option, passing setPendingFirebaseCrashlytics as
 * the setter for its value.
 */
package de.landetro.profile.ui.managedata.selvira

import androidx.lifecycle.viewModelScope
import de.landetro.common.view.legal.model.ConsentOptionsItems
import kotlinx.coroutines.launch

fun SelviRaViewModel.handleCrashlyticsCollection(items: ConsentOptionsItems) {
    viewModelScope.launch {
        handleConsent(items, this@handleCrashlyticsCollection::setPendingFirebaseCrashlytics)
    }
}
