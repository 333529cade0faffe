/*
 * Refreshes consent only for logged-in sessions, collecting the refresh flow to completion.
 */
package de.landetro.profile.ui.profile

import kotlinx.coroutines.flow.collect

internal suspend fun ProfileViewModel.refreshProfile() {
    if (!sessionManager.isLoggedIn()) return

    consentRepository.refreshConsent().collect()
}
