/*
 * Hands the consent item straight to the repository's api and returns its result.
 */
package app.consent

import app.consent.model.ConsentAcceptedItem

suspend fun acceptConsentSuspend(consentRepository: ConsentRepository, consentAcceptedItem: ConsentAcceptedItem) = consentRepository.api.acceptConsent(consentAcceptedItem)
