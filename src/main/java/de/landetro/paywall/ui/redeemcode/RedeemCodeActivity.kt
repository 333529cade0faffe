/*
 * Hosts a code-entry screen where the redeem button hands the typed code to the view model's
 * handleCode. The activity then reacts to four LiveData streams (result, screen state, loading
 * flag and message) by updating the button state, the progress view and the input's error text. A
 * SUCCESS result sets RESULT_OK and closes the screen. The text watcher that switches the button
 * between DEFAULT and ENABLED is attached only between onResume and onPause.
 */
package de.landetro.paywall.ui.redeemcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import dagger.hilt.android.AndroidEntryPoint
import de.landetro.paywall.R
import kotlin.LazyThreadSafetyMode
import unnamed.ActivityRedeemCodeBinding
import unnamed.Analytics
import unnamed.ButtonState
import unnamed.ScreenState
import unnamed.applyInsets
import unnamed.setImeListener

@AndroidEntryPoint
internal class RedeemCodeActivity : ComponentActivity() {

  companion object {
    /**
     * Text length that counts as empty input; afterTextChanged compares against it to pick the
     * button state.
     */
    const val DEFAULT_VALUE = 0
  }

  private val viewModel: RedeemCodeViewModel by viewModels()

  /**
   * NONE skips locking, which relies on the binding being reached only from lifecycle callbacks,
   * click listeners and LiveData observers, all of which run on the main thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityRedeemCodeBinding.inflate(layoutInflater)
  }

  private val textWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    // Deleting the last character gives length 0, so the button goes to DEFAULT, and typing "A"
    // gives length 1, so it becomes ENABLED. A null Editable yields a null length, which is not
    // equal to 0, so it also takes the ENABLED branch.
    override fun afterTextChanged(s: Editable?) {
      if (s?.length == DEFAULT_VALUE) {
        binding.redeemButton.setState(ButtonState.DEFAULT)
      } else {
        binding.redeemButton.setState(ButtonState.ENABLED)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTheme(R.style.Theme_PayWall)
    setContentView(binding.root)
    binding.root.applyInsets()
    Analytics.logScreen("redeem_code_screen")
    // Sets the initial state explicitly because the watcher is not attached until onResume and has
    // not yet run for the current text.
    binding.redeemButton.setState(ButtonState.DEFAULT)
    binding.closeButton.setOnClickListener {
      onBackPressedDispatcher.onBackPressed()
    }
    binding.redeemButton.setOnClickListener {
      // Shows an input error instead of calling the view model when the field is empty, even if
      // the click came through callOnClick.
      if (binding.codeInput.text.isNullOrEmpty()) {
        binding.codeInput.error = getString(R.string.redeem_code_enter_code_message)
        return@setOnClickListener
      }
      val code = binding.codeInput.text.toString()
      viewModel.handleCode(code)
    }
    // The keyboard action only redeems when the button reports itself enabled, and it reuses the
    // click listener so the same empty check applies.
    binding.codeInput.setImeListener {
      if (binding.redeemButton.isEnabled) {
        binding.redeemButton.callOnClick()
      }
    }
    binding.codeInput.requestFocus()

    // Every non-success result only resets the button, because the explanatory text arrives
    // separately through message, which handleCode sets before redeemResult. Null values, posted
    // when a new attempt starts, are skipped.
    viewModel.redeemResult.observe(this, Observer {
      it?.let {
        when (it) {
          RedeemResult.ERROR -> {
            binding.redeemButton.setState(ButtonState.DEFAULT)
          }
          RedeemResult.NO_USER -> {
            binding.redeemButton.setState(ButtonState.DEFAULT)
          }
          RedeemResult.ALREADY_GRANTED -> {
            binding.redeemButton.setState(ButtonState.DEFAULT)
          }
          RedeemResult.ALREADY_SUBSCRIBED_GRANTED -> {
            binding.redeemButton.setState(ButtonState.DEFAULT)
          }
          RedeemResult.CANNOT_USE_OWN_CODE -> {
            binding.redeemButton.setState(ButtonState.DEFAULT)
          }
          RedeemResult.SUCCESS -> {
            setResult(RESULT_OK)
            finish()
          }
        }
      }
    })
    viewModel.screenState.observe(this, Observer {
      it?.let {
        when (it) {
          ScreenState.Idle -> {
            binding.redeemButton.setState(ButtonState.DEFAULT)
          }
          ScreenState.Loading -> {
            binding.redeemButton.setState(ButtonState.LOADING)
          }
        }
      }

    })
    // Drives the separate progress view, independent of the button's own LOADING state.
    viewModel.isLoading.observe(this, Observer {
      it?.let {
        if (it) {
          binding.progressView.show()
        } else {
          binding.progressView.hide()
        }
      }
    })
    // message carries a string resource id, which is resolved here and shown as the input's error.
    viewModel.message.observe(this, Observer {
      it?.let {
        binding.codeInput.error = getString(it)
      }
    })
  }

  /**
   * Removing the watcher here pairs with adding it in onResume, so repeated pause/resume cycles
   * never register it more than once.
   */
  override fun onPause() {
    binding.codeInput.removeTextChangedListener(textWatcher)
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    Analytics.logScreenView(
        "redeem_code",
        "RedeemCodeActivity"
    )
    binding.codeInput.addTextChangedListener(textWatcher)
  }
}
