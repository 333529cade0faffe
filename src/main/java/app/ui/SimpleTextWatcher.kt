package app.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * [TextWatcher] with empty callbacks where only [onTextChanged] can be overridden.
 */
abstract class SimpleTextWatcher : TextWatcher {
  /**
   * These callbacks are final no-ops, so only onTextChanged can be overridden.
   */
  final override fun afterTextChanged(s: Editable) {}

  final override fun beforeTextChanged(
    s: CharSequence, start: Int, count: Int, after: Int
  ) {
  }

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
