/*
 * Inflates a single-button layout as its row and always returns R.id.managePlanActions from d();
 * the identifier starts at 0 and holds whatever f() last stored, which c() returns.
 */
package app.paywall.items

import android.view.LayoutInflater
import android.view.ViewGroup

import app.binding.SingleButtonBinding

import de.landetro.common.view.customfont.FontButton

class SimpleButtonItem : X5.a_2() {

  override fun b(inflater: LayoutInflater, group: ViewGroup?): a2.a_2 {
    val view = inflater.inflate(R.layout.single_button, group, false)
    if (view == null) {
      throw NullPointerException("rootView")
    }
    return SingleButtonBinding(view as FontButton, 2)
  }

  override fun d() =
    R.id.managePlanActions

  var identifier: Long =
    0

  override fun c(): Long =
    identifier

  override fun f(identifier: Long) {
    this.identifier = identifier
  }
}
