/*
 * Runs one redeem attempt in viewModelScope. It first clears the previous result, screen state and
 * loading flag, then collects the repository's redeem flow. For each emitted RedeemResult it sets
 * a matching string resource in message and afterwards publishes the result itself.
 */
package de.landetro.paywall.ui.redeemcode

import androidx.lifecycle.viewModelScope
import de.landetro.paywall.R
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.ScreenState

internal fun RedeemCodeViewModel.handleCode(code: String) {
  viewModelScope.launch {
    Logger.d("handle code")
    // Reset the screen before a new redeem attempt
    redeemResult.value = null
    screenState.value = ScreenState.Idle
    isLoading.value = false
    // Results are handled in emission order, and each one updates the LiveData values again.
    repository.redeemCode(code).collect { result ->
      when (result) {
        RedeemResult.ERROR -> {
          message.value = R.string.redeem_code_server_error_message
        }
        RedeemResult.NO_USER -> {
          message.value = R.string.redeem_code_login_message
        }
        RedeemResult.ALREADY_GRANTED -> {
          message.value = R.string.redeem_code_already_granted_message
        }
        RedeemResult.ALREADY_SUBSCRIBED_GRANTED -> {
          message.value = R.string.redeem_code_subscribed_message
        }
        RedeemResult.CANNOT_USE_OWN_CODE -> {
          message.value = R.string.redeem_code_own_invite_message
        }
        RedeemResult.SUCCESS -> {
          message.value = R.string.redeem_code_success_message
        }
      }
      // Set after message so that observers of redeemResult run once the matching text is already
      // in place; on SUCCESS the activity finishes at this point.
      redeemResult.value = result
    }
  }
}
