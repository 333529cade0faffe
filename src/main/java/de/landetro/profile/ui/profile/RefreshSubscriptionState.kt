/*
 * Writes each observed subscription state into the screen state and clears the in-progress flag.
 */
package de.landetro.profile.ui.profile

internal suspend fun ProfileViewModel.refreshSubscriptionState() {
    subscriptionRepository.observeSubscriptionState().collect {
        mutableState.value =
            mutableState.value.copy(subscriptionState = it, isInProgress = false)
    }
}
