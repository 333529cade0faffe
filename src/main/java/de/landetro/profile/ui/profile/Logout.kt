/*
 * Copies each logout emission's loading status into the state's in-progress flag.
 */
package de.landetro.profile.ui.profile

internal suspend fun ProfileViewModel.logout() {
    profileRepository.logout().collect { mutableState.value = mutableState.value.copy(isInProgress = it.isLoading()) }
}
