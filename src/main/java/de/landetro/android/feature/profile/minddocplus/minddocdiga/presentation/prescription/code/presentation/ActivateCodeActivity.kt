/*
 * Lets the user type a code and submit it to an injected presenter, which answers through the view
 * methods here to change the submit button, show errors or a dialog, open signup, or go on to the
 * main screen. A text watcher switches the button between valid and invalid as the typed length
 * changes. The watcher is added in onResume and removed in onPause, and the presenter is attached,
 * paused, resumed and destroyed in step with the activity.
 */
package de.landetro.android.feature.profile.minddocplus.minddocdiga.presentation.prescription.code.presentation

import android.content.Intent
import android.os.Bundle
import databinding.ActivateCodeBinding
import de.landetro.android.feature.base.Navigator
import de.landetro.android.feature.base.TransitionType
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.feature.signup.presentation.SignupFragment
import dialogs.AlertDialogs
import extensions.setOnEnterPressed
import extensions.setVisible
import javax.inject.Inject
import state.SubmitState
import text.SimpleTextWatcher

class ActivateCodeActivity : BaseActivity(), ActivateCodeView {

  @Inject
  lateinit var presenter: ActivateCodePresenter

  private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivateCodeBinding.inflate(layoutInflater) }

  override val transitionType: TransitionType
    get() = TransitionType.PUSH

  override val shouldShowUpButton: Boolean
    get() = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(binding.root)

    // Attached after setContentView, so any view callback changes the views that are on screen.
    presenter.attach(this)

    // The field starts empty and the watcher only fires on edits, so the initial state is set
    // here.
    showState(SubmitState.INVALID)

    setupListeners()
  }

  override fun onDestroy() {
    // The presenter is torn down before the superclass destroys the activity.
    presenter.destroy()
    super.onDestroy()
  }

  override fun onPause() {
    binding.apply {
      // Removing here pairs with the add in onResume; without it, each resume would register the
      // watcher again and every edit would update the button several times.
      code.removeTextChangedListener(codeWatcher)
    }

    presenter.pause()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()

    presenter.resume()

    binding.apply {
      code.addTextChangedListener(codeWatcher)
    }
  }

  override fun showState(state: SubmitState) {
    binding.apply {
      submitButton.setState(state)
    }
  }

  override fun enableSubmit() {
    setSubmitEnabled(true)
  }

  override fun disableSubmit() {
    setSubmitEnabled(false)
  }

  override fun showError(visible: Boolean) {
    binding.error.setVisible(visible)
  }

  override fun showErrorDialog() {
    AlertDialogs.create(this)
        .build()
        .show()
  }

  override fun showSignupPrompt() {
    Navigator.show(SignupFragment(true), this)
  }

  override fun onCodeRedeemed() {
    val intent = Intent(this, MainActivity::class.java)
    // Only a boolean extra goes along, and this activity is not finished here.
    intent.putExtra("DIGA_CODE_REDEEMED", true)
    startActivity(intent)
  }

  /**
   * The length check counts raw text, while submit trims it, so 15 characters plus a trailing
   * space pass as valid but 15 are sent.
   */
  private val codeWatcher = object : SimpleTextWatcher() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      // A code counts as valid once it has exactly 16 characters
      updateCodeState(s.length == 16)
    }
  }

  /**
   * isEnabled is separate from the visual SubmitState, so the presenter's enable or disable calls
   * and the watcher's state changes do not override each other.
   */
  private fun setSubmitEnabled(enabled: Boolean) {
    binding.apply {
      submitButton.isEnabled = enabled
    }
  }

  private fun updateCodeState(valid: Boolean) {
    binding.apply {
      submitButton.setState(if (valid) SubmitState.VALID else SubmitState.INVALID)
    }
  }

  private fun setupListeners() {
    binding.apply {
      backButton.setOnClickListener { onBackPressed() }
      submitButton.setOnClickListener {
        // Surrounding whitespace is stripped before the code reaches the presenter.
        presenter.submitCode(code.text.toString().trim())
      }
      // Pressing enter only resets the button's state; it does not submit.
      code.setOnEnterPressed {
        binding.submitButton.resetState()
      }
    }
  }
}
