/*
 * Resolves one option's nullable enabled flag, sends it as a single-item ConsentRequest, and calls
 * onSuccess with the same items for each emission.
 */
package de.landetro.profile.ui.managedata.selvira

import androidx.lifecycle.viewModelScope
import de.landetro.common.view.legal.model.ConsentOptionsItems
import kotlinx.coroutines.launch
import unnamed.ConsentItem
import unnamed.ConsentRequest

fun SelviRaViewModel.saveConsent(
    items: ConsentOptionsItems,
    onSuccess: (ConsentOptionsItems) -> Unit
) {
    viewModelScope.launch {
        val name = items.name()
        val type = items.type()

        // Firebase and Crashlytics count as enabled unless explicitly declined,
        // every other option only when explicitly accepted.
        val optionValue = items.enabled().let { additionalEnabled ->
            when {
                // Example: when enabled() is null, a "firebase" option is sent as true and any
                // other type as false.
                type == "firebase" || type == "crashlytics" -> additionalEnabled != false
                else -> additionalEnabled ?: false
            }
        }

        val additionalValue = listOf(ConsentItem(name, items.type(), optionValue))

        // onSuccess runs once per emitted value; if the flow completes without emitting, it is
        // never called.
        consentRepository.saveConsents(ConsentRequest(additionalValue)).collect {
            onSuccess(items)
        }
    }
}
