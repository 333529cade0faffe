/*
 * Sends the dialog's consentItems to ConsentRepository.acceptConsentTokens inside viewModelScope
 * and collects the results. On an error result it logs analytics and the error cause, and passes
 * true to loadFailed. On a success result it writes each known item type's acceptance to the
 * user's settings storage, then passes true to saved. The dialog's saved handler applies the SDK
 * changes, so storage writes come first.
 */
package app.legal

import androidx.lifecycle.viewModelScope
import app.network.ErrorResult
import app.network.SuccessResult
import app.settings.SettingsManager
import app.toast.AnalyticsLogger
import consent.ConsentAcceptedItems
import kotlinx.coroutines.launch
import logging.ErrorLogger

fun ConsentViewModel.saveConsent() {
    viewModelScope.launch {
        AnalyticsLogger.logAction("save consent")
        // consentItems is the same list that setConsent edits, so the save sends whatever
        // acceptance values it holds at this moment.
        commonRepository.acceptConsentTokens(ConsentAcceptedItems(consentItems))
            .collect {
                when (it) {
                    is ErrorResult ->  {
                        // The underlying cause is logged when there is one. Otherwise the error
                        // itself is logged.
                        val errorCause = it.error.cause ?: it.error
                        AnalyticsLogger.logEvent("consent error")
                        loadFailed.i(true)
                        ErrorLogger.instance.log(errorCause)
                    }
                    is SuccessResult -> {
                        // Only the six listed types are stored, and any other type is skipped. An
                        // appsflyer item is stored under the STORAGE_FACEBOOK_TRACKING key.
                        // user.settings must be a SettingsManager, or each write throws
                        // ClassCastException.
                        consentItems.forEach { item ->
                            when (item.type) {
                                "batch" -> (user.settings as SettingsManager).storage
                                    .save("STORAGE_BATCH_TRACKING", item.isAccepted)
                                "appsflyer" -> (user.settings as SettingsManager).storage
                                    .save("STORAGE_FACEBOOK_TRACKING", item.isAccepted)
                                "terms" -> (user.settings as SettingsManager).storage
                                    .save("STORAGE_TERMS_ACCEPTED", item.isAccepted)
                                "privacy" -> (user.settings as SettingsManager).storage
                                    .save("STORAGE_PRIVACY_ACCEPTED", item.isAccepted)
                                "firebase" -> (user.settings as SettingsManager).storage
                                    .save("STORAGE_FIREBASE_TRACKING", item.isAccepted)
                                "crashlytics" -> (user.settings as SettingsManager).storage
                                    .save("STORAGE_CRASHLYTICS_ENABLED", item.isAccepted)
                            }
                        }
                        // This runs only after the loop has stored every item.
                        saved.i(true)
                        AnalyticsLogger.logEvent("consent saved")
                    }
                }
            }
    }
}
