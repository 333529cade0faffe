/*
 * Observes the outcome of a password change. Kind 0 receives Unit and acts on the passwordChanged
 * view. Other kinds receive a Throwable, log it, choose an inline message or a dialog by error
 * type, and then unlock the form.
 */
package editpassword

import com.bumptech.glide.c_2
import de.landetro.profile.R
import app.network.errors.ClientErrorException
import app.network.errors.NewPasswordInvalidError
import app.network.errors.WrongCurrentPasswordError
import logging.ErrorLogger

// Kind 0 handles a successful password change, any other kind handles an error.
class EditPasswordCallback(
    private val kind: Int,
    private val fragment: EditPasswordFragment
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as Unit

                c_2.p0(fragment.binding.passwordChanged)
            }
            else -> {
                // The cast throws if the value is not a Throwable, so a non-zero kind must only
                // observe the error LiveData.
                val error = value as Throwable
                ErrorLogger.Companion.log(error)

                // Only a wrong current password or an invalid new password gets an inline message.
                // Any other client error, and any other exception, falls back to the generic info
                // dialog.
                when (error) {
                    is ClientErrorException -> when (error.error) {
                        is WrongCurrentPasswordError -> c_2.p0(fragment.binding.currentPasswordErrorMessage)
                        is NewPasswordInvalidError -> c_2.m0(fragment.binding.newPasswordErrorMessage, R.string.password_input_last_char_invalid_wording)
                        else -> fragment.showInfoDialog()
                    }
                    else -> fragment.showInfoDialog()
                }

                // Every error path ends here, so the button and both input fields are enabled
                // again whichever message was shown.
                fragment.binding.apply {
                    button.isEnabled = true

                    currentPassword.isEnabled = true
                    newPassword.isEnabled = true
                }
            }
        }
    }
}
