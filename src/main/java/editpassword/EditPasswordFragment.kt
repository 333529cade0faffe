/*
 * Hosts the password-change form. When the view is created it observes the view model's success
 * and error LiveData through EditPasswordCallback, and wires the click and editor-action handlers.
 * While the fragment is resumed, PasswordTextWatcher instances listen to both input fields. The
 * callbacks and watchers reach back into this fragment for its binding, its passwordStrength
 * object and showInfoDialog.
 */
package editpassword

import exercise.ui.ClickHandler
import actions.EditorActionHandler
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.clinic.BaseFragment
import app.clicks.ClickDispatcher
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.gson.internal.f_2
import de.landetro.profile.R
import de.landetro.profile.databinding.FragmentEditPasswordBinding
import app.popup.AlertButtonStyle
import app.popup.ButtonStyle
import app.popup.PopupConfig
import app.popup.PopupDialog

class EditPasswordFragment : BaseFragment(2) {

    /**
     * The binding is built through bindEditPassword, which applies
     * FragmentEditPasswordBinding.bind to the fragment's view.
     */
    val binding: FragmentEditPasswordBinding by d_2.K(this, bindEditPassword)
    private val viewModel: EditPasswordViewModel by viewModels()

    val passwordStrength = f_2(5)

    /**
     * With kind 0, edits to the current password re-check the button against the new password's
     * text. With kind 1, edits to the new password also update the strength indicator and the
     * error messages.
     */
    private val currentPasswordWatcher = PasswordTextWatcher(0, this)
    private val newPasswordWatcher = PasswordTextWatcher(1, this)

    override fun titleRes(): Int? = 2131951664

    /**
     * Does nothing when the fragment has no context. Otherwise it shows a popup with the
     * input-error title and message and a single primary OK button.
     */
    fun showInfoDialog() {
        context?.let {
            val config = PopupConfig(it)
            config.title = it.getString(R.string.profile_edit_password_input_error_title)
            config.message = it.getString(R.string.profile_edit_password_input_error_message)
            config.setText(ButtonStyle.PRIMARY, it.getString(R.string.popup_general_action_ok))
            config.setStyle(ButtonStyle.PRIMARY, AlertButtonStyle.PRIMARY)
            PopupDialog(config).show()
        }
    }

    /**
     * The watchers are removed here and added back in onResume, so each field holds at most one
     * copy of its watcher across pause and resume cycles.
     */
    override fun onPause() {
        binding.apply {
            currentPassword.removeTextChangedListener(currentPasswordWatcher)
            newPassword.removeTextChangedListener(newPasswordWatcher)
        }
        activity?.let { c_2.N(it) }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            currentPassword.addTextChangedListener(currentPasswordWatcher)
            newPassword.addTextChangedListener(newPasswordWatcher)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            // Both observers are tied to viewLifecycleOwner, so they stop with the view and are
            // registered anew whenever the view is created again.
            passwordChanged.observe(viewLifecycleOwner, Observer<Unit>(EditPasswordCallback(0, this@EditPasswordFragment)))
            error.observe(viewLifecycleOwner, Observer<Throwable>(EditPasswordCallback(1, this@EditPasswordFragment)))
        }
        binding.apply {
            // Each handle gets a ClickDispatcher in mode 1, paired with its own input field and
            // with the handle itself.
            handleCurrentPassword.setOnClickListener(ClickDispatcher(this@EditPasswordFragment, currentPassword, handleCurrentPassword, 1))
            handleNewPassword.setOnClickListener(ClickDispatcher(this@EditPasswordFragment, newPassword, handleNewPassword, 1))

            c_2.w(newPassword, EditorActionHandler(this, 6))

            button.setOnClickListener(ClickHandler(this@EditPasswordFragment, 8))
        }
    }

    companion object
}
