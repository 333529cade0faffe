/*
 * Passes isExtended, null included, unchanged to the repository api's fetchConsent.
 */
package app.consent

suspend fun fetchConsentSuspend(consentRepository: ConsentRepository, isExtended: Boolean?) = consentRepository.api.fetchConsent(isExtended)
