package de.landetro.profile.ui.account.editpassword

import unnamed.ChangePasswordRequest
import unnamed.EditPasswordViewModel
import unnamed.PasswordChangeCollector

// Sends the change request to the repository and collects the resulting flow.
internal suspend fun EditPasswordViewModel.changePassword(oldPassword: String, newPassword: String) {
    // collect suspends, so this returns only after the flow completes or throws.
    profileRepository.changePassword(ChangePasswordRequest(oldPassword, newPassword))
        .collect(PasswordChangeCollector(6, this))
}
