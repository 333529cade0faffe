/*
 * Deletes the user's account, emitting a one-off Unit delete event on success, which the fragment
 * turns into navigation, and a user-facing error on failure.
 */
package de.landetro.profile.ui.managedata

import unnamed.ManageDataViewModel

class DeleteAccountCoroutine(private val viewModel: ManageDataViewModel) {
    suspend fun execute() {
        viewModel.profileRepository.deleteAccount()
            .collect { result ->
                result.onSuccess { viewModel.deleteEvents.emit(Unit) }
                    .onFailure { viewModel.errorEvents.emit(it.toUserError()) }
            }
    }
}
