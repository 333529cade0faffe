/*
 * Asks the manager's profile API to delete the account when invoked.
 */
package profile

class DeleteAccountAction(
    private val manager: ProfileManager
) {
    suspend operator fun invoke() = manager.api.deleteAccount()
}
