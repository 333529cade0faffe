/*
 * Sends the current and new passwords through the view model's repository executor and collects
 * the mapped result with a StateCollector bound to that view model.
 */
package editpassword

import app.consultation.StateCollector
import network.ResponseMapper
import profile.ChangePasswordCall
import requests.ChangePasswordRequest

suspend fun changePassword(viewModel: EditPasswordViewModel, currentPassword: String, newPassword: String) {
    val repository = viewModel.repository
    repository.executor.execute(ChangePasswordCall(repository, ChangePasswordRequest(currentPassword, newPassword), null), ResponseMapper(repository, 1)).collect(StateCollector(viewModel, 3))
}
