/*
 * Holds the consent dialog's shared state: the acceptance list that the dialog rebuilds and edits
 * and that saveConsent sends, plus four H_2 values for load, error, save and failure results.
 */
package app.legal

import androidx.lifecycle.H_2
import androidx.lifecycle.ViewModel
import app.consent.ConsentRepository
import app.network.ErrorInfo
import app.settings.CrashlyticsToggle
import app.user.User
import consent.ConsentAcceptedItem
import consent.ConsentOptions

class ConsentViewModel(
    val user: User,
    val manager: CrashlyticsToggle,
    val commonRepository: ConsentRepository
) : ViewModel() {
    val loadFailed : H_2<Boolean> = H_2()
    val saved : H_2<Boolean> = H_2()

    /**
     * Each entry is keyed by uuid, and setConsent expects one entry per loaded item.
     */
    val consentItems : ArrayList<ConsentAcceptedItem> = ArrayList()

    val consentLoaded : H_2<ConsentOptions> = H_2()
    val consentError : H_2<ErrorInfo> = H_2()
}
