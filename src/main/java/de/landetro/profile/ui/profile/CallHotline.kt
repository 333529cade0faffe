/*
 * Logs an analytics event, then emits a call effect for each consent value reported for the
 * number.
 */
package de.landetro.profile.ui.profile

import unnamed.AnalyticsTracker

internal suspend fun ProfileViewModel.callHotline(phoneNumber: String) {
    AnalyticsTracker.logEvent("helpline_profile_call")
    // Collection suspends until this flow ends.
    consentRepository.observeConsent(phoneNumber).collect { hasConsent ->
        _effect.tryEmit(if (hasConsent) ProfileEffect.OpenCallScreen else ProfileEffect.ShowCallConfirmationDialog)
    }
}
