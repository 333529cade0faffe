/*
 * Defines the password-change screen's view–presenter contract. The presenter receives the current
 * and new passwords, and the view shows success or errors, locks and unlocks input, and enables
 * the button.
 */
package de.landetro.profile.account.editpassword.presentation

import de.landetro.common.view.BaseContract

interface EditPasswordContract {
    interface View : BaseContract.View {
        fun showPasswordChangedView()

        fun clearErrors()

        fun currentPasswordError()

        fun newPasswordError()

        fun generalError()

        fun lockInput()

        fun unlockInput()

        fun buttonState(isEnabled: Boolean)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun changePassword(
            currentPassword: String,
            newPassword: String,
        )
    }
}
