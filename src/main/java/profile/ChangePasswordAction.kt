/*
 * Sends the given password change request through the manager's profile API when invoked.
 */
package profile

import account.ChangePasswordRequest

class ChangePasswordAction(
    private val manager: ProfileManager,
    private val request: ChangePasswordRequest
) {
    suspend operator fun invoke() = manager.api.changePassword(request)
}
