/*
 * Sets up the edit-password screen. When the view is created, it subscribes to the view model's
 * two LiveData events using callbacks tied to this fragment. It also connects both buttons, the
 * new-password field's IME action and the header to listeners. Each button's listener gets the
 * input field and button it belongs to. Text watchers for the two fields are added in onResume and
 * removed in onPause, so they run only while the fragment is resumed.
 */
package de.landetro.profile.ui.account.editpassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import de.landetro.common.popup.PopupAction
import de.landetro.common.popup.PopupBuilder
import de.landetro.common.popup.PopupDialog
import unnamed.BaseFragment
import unnamed.DelayedRunner
import unnamed.EditPasswordViewModel
import unnamed.EditorActionHandler
import unnamed.FieldTextWatcher
import unnamed.FragmentEditPasswordBinding
import unnamed.KeyboardUtils
import unnamed.LiveDataObserver
import unnamed.ObserverCallback
import unnamed.ScreenTrackable
import unnamed.ClickListener
import unnamed.viewBinding

class EditPasswordFragment : BaseFragment(10), ScreenTrackable {

    private val viewModel: EditPasswordViewModel by viewModels()
    val binding by viewBinding(FragmentEditPasswordBinding::bind)

    override val logTag: String = "EditPasswordFragment"
    override val screenName: String get() = "edit_password"
    override val themeResId: Int? get() = 2132017200

    private val delayedRunner = DelayedRunner(15)

    private val firstTextWatcher = FieldTextWatcher(this, 0)
    private val secondTextWatcher = FieldTextWatcher(this, 1)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both subscriptions use viewLifecycleOwner, so they end when the view is destroyed and a
        // recreated view does not stack extra observers.
        with(viewModel) {
            onVerifyOldPassword.observe(
                viewLifecycleOwner,
                LiveDataObserver(ObserverCallback(this@EditPasswordFragment, 0), 10)
            )
            onChangePassword.observe(
                viewLifecycleOwner,
                LiveDataObserver(ObserverCallback(this@EditPasswordFragment, 1), 10)
            )
        }
        with(binding) {
            submitButton.setOnClickListener(ClickListener(this@EditPasswordFragment, password, submitButton))
            changePassword.setOnClickListener(ClickListener(this@EditPasswordFragment, newPassword, changePassword))
            KeyboardUtils.setOnImeAction(newPassword, EditorActionHandler(12, this))
            deceleratingHeader.setOnClickListener(HeaderClickListener(this@EditPasswordFragment))
        }
    }

    fun showDialog() {
        // Nothing is shown when the fragment is detached and context is null.
        context?.let {
            PopupDialog(
                PopupBuilder(it).apply {
                    with(it) {
                        title = getString(2132017381)
                        message = getString(2132017384)
                        addButton(PopupAction.PRIMARY, getString(2132017256))
                        setButtonStyle(PopupAction.PRIMARY, PopupAction.Style.PRIMARY)
                    }
                }
            ).show()
        }
    }

    override fun onResume() {
        super.onResume()

        binding.password.addTextChangedListener(firstTextWatcher)
        binding.newPassword.addTextChangedListener(secondTextWatcher)
    }

    override fun onPause() {
        // The same watcher instances added in onResume are removed here, so repeated resume and
        // pause cycles never leave a field with more than one copy of each watcher.
        binding.password.removeTextChangedListener(firstTextWatcher)
        binding.newPassword.removeTextChangedListener(secondTextWatcher)

        // The keyboard is hidden only while an activity is still attached.
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        super.onPause()
    }
}
