/*
 * Keeps the submit button and the new-password feedback in step with typing. Both kinds enable the
 * button only when PasswordValidator returns null for the new password and a condition on the
 * current-password field also holds.
 */
package editpassword

import com.bumptech.glide.c_2
import app.ui.SimpleTextWatcher
import validation.PasswordValidator

// Kind 0 watches the current password, any other kind the new password.
class PasswordTextWatcher(
    private val kind: Int,
    private val fragment: EditPasswordFragment
) : SimpleTextWatcher() {
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                fragment.binding.apply {
                    // This watcher sits on the current-password field, so it reads the
                    // new-password text from the binding rather than from charSequence.
                    val s = newPassword.text.toString()
                    button.isEnabled = PasswordValidator.validatePassword(s) == null && c_2.R(currentPassword)
                }
            }
            else -> {
                val s = charSequence.toString()

                fragment.binding.apply {
                    // Empty text sets level -1. Otherwise the level is the color of the
                    // passwordStrength result for the text.
                    strengthIndicator.setLevel(if (s.isEmpty()) -1 else fragment.passwordStrength.j(s).color)

                    val v = PasswordValidator.validatePassword(s)
                    button.isEnabled = v == null && c_2.R(currentPassword)

                    // Empty text or a valid password clears both error messages. Otherwise the
                    // validator's non-null result v is passed on for the new-password message.
                    when {
                        s.isEmpty() || v == null -> {
                            c_2.M(currentPasswordErrorMessage)
                            c_2.M(newPasswordErrorMessage)
                        }
                        v != null -> {
                            c_2.m0(newPasswordErrorMessage, v)
                        }
                    }
                }
            }
        }
    }
}
