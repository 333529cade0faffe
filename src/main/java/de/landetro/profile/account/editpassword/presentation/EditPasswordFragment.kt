/*
 * A screen for changing the account password that collects the current and new password, enables
 * the confirm button only while both fields hold text, and shows a strength level for the new
 * password computed by zxcvbn. Confirming passes both texts to the injected presenter, which calls
 * back through the View methods to lock input, show field errors or an error popup, and reveal the
 * success view. Text watchers are attached in onResume and removed in onPause, so the button and
 * strength indicator react only while the fragment is resumed. The presenter is bound in
 * onViewCreated and disposed in onDestroy.
 */
package de.landetro.profile.account.editpassword.presentation

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.nulabinc.zxcvbn.Zxcvbn

import dagger.hilt.android.AndroidEntryPoint

import de.landetro.common.extensions.doneClick
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.hideKeyboard
import de.landetro.common.extensions.isFilled
import de.landetro.common.extensions.show
import de.landetro.common.extensions.togglePassword
import de.landetro.common.utils.PopupUtils
import app.ui.SimpleTextWatcher
import de.landetro.common.view.viewBinding
import de.landetro.profile.R
import de.landetro.profile.databinding.FragmentEditPasswordBinding

import javax.inject.Inject

@AndroidEntryPoint
class EditPasswordFragment :
    de.landetro.profile.account.editpassword.presentation.Hilt_EditPasswordFragment(
        R.layout.fragment_edit_password
    ), EditPasswordContract.View {

    private val binding by viewBinding(FragmentEditPasswordBinding::bind)

    @Inject
    lateinit var presenter: EditPasswordPresenter

    /**
     * One zxcvbn instance is reused for every change to the new password field.
     */
    private val zxcvbn = Zxcvbn()

    companion object {
        fun newInstance(): EditPasswordFragment {
            return EditPasswordFragment()
        }
    }

    override fun title(): Int? {
        return R.string.account_profile_changePassword
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be attached before any presenter call, because the presenter keeps it in a
        // lateinit field that changePassword uses at once.
        presenter.setView(this)
        handleClickListeners()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
        // Adding here and removing in onPause keeps each watcher registered once, even across
        // repeated pause and resume cycles.
        binding.currentPassword.addTextChangedListener(currentPasswordWatcher)
        binding.newPassword.addTextChangedListener(newPasswordWatcher)
    }

    override fun onPause() {
        binding.currentPassword.removeTextChangedListener(currentPasswordWatcher)
        binding.newPassword.removeTextChangedListener(newPasswordWatcher)
        presenter.pause()
        activity?.hideKeyboard()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    private fun handleConfirmButton(
        password: CharSequence,
        editText: EditText
    ) {
        // Each watcher passes the edited field's text and the other field. For example, typing
        // into the new field while the current field is empty keeps the button disabled.
        binding.confirm.isEnabled = password.isNotEmpty() && editText.isFilled()
    }

    private fun handlePasswordStrength(passwordText: String) {
        // An empty field maps to level -1. Otherwise the zxcvbn score, which runs from 0 (weakest)
        // to 4, is passed on.
        binding.passwordStrengthIndicator.setLevel(
            if (passwordText.isEmpty()) -1 else zxcvbn.measure(
                passwordText
            ).score
        )
    }

    private fun handleClickListeners() {
        binding.apply {
            handleShowPasswordClick(currentPassword, handleCurrentPassword)
            handleShowPasswordClick(newPassword, handleNewPassword)

            // The keyboard done action goes through the same click path as the button, but only
            // while the button is enabled. It therefore obeys both the both-fields rule and the
            // presenter's lock.
            newPassword.doneClick { if (confirm.isEnabled) confirm.callOnClick() }

            confirm.setOnClickListener {
                changePassword()
            }
        }
    }

    private fun handleShowPasswordClick(editText: EditText, textView: TextView) {
        textView.setOnClickListener {
            handlePasswordVisibility(editText, textView)
        }
    }

    private fun handlePasswordVisibility(editText: EditText, textView: TextView) {
        // The label follows the boolean the toggle reports: true selects the hide text, false the
        // show text.
        editText.togglePassword {
            textView.setText(
                when (it) {
                    true -> R.string.account_form_password_hide
                    false -> R.string.account_form_password_show
                }
            )
        }
    }

    private fun changePassword() {
        binding.apply {
            presenter.changePassword(
                currentPassword.text.toString(),
                newPassword.text.toString()
            )
        }
    }

    override fun buttonState(isEnabled: Boolean) {
        binding.confirm.isEnabled = isEnabled
    }

    override fun lockInput() = handleInput(false)

    override fun unlockInput() = handleInput(true)

    override fun clearErrors() {
        binding.currentPasswordErrorMessage.hide()
        binding.newPasswordErrorMessage.hide()
    }

    override fun currentPasswordError() {
        binding.currentPasswordErrorMessage.show()
    }

    override fun newPasswordError() {
        binding.newPasswordErrorMessage.show()
    }

    override fun generalError() {
        context?.let {
            PopupUtils.getErrorPopupBuilder(it).build().show()
        }
    }

    /**
     * Both password fields are switched together. The confirm button is handled separately through
     * buttonState.
     */
    private fun handleInput(state: Boolean) {
        binding.apply {
            currentPassword.isEnabled = state
            newPassword.isEnabled = state
        }
    }

    override fun showPasswordChangedView() {
        binding.passwordChanged.show()
    }

    private val currentPasswordWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            handleConfirmButton(s, binding.newPassword)
        }
    }

    /**
     * Unlike the current-password watcher, this one also refreshes the strength indicator on every
     * change.
     */
    private val newPasswordWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            handleConfirmButton(s, binding.currentPassword)
            handlePasswordStrength(s.toString())
        }
    }

}
