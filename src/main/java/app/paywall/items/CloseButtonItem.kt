/*
 * Holds one close listener plus a tag that only the public constructors set; the tag chooses the
 * cast used to invoke the listener and which binding class may supply the close view, any other
 * binding giving null.
 */
package app.paywall.items

import android.view.View

import paywall.ui.PricingActivityInvoker

import results.ui.items.ViewActionRunner

import de.landetro.paywall.databinding.ItemChurnHeaderBinding
import de.landetro.paywall.databinding.PricingHeaderItemBinding

class CloseButtonItem private constructor(
  private val type: Int,
  private val listener: () -> Unit
) : b6.a_2() {

  constructor(
    listener: PricingActivityInvoker
  ) : this(0, listener)

  constructor(
    listener: ViewActionRunner
  ) : this(1, listener)

  override fun c(view: View, position: Int, fastAdapter: V5.d_2, item: X5.a_2) {
    when (type) {
      // Tag 0 comes only from the PricingActivityInvoker constructor, so this cast matches how the
      // item was built.
      0 -> (listener as PricingActivityInvoker).invoke()
      else -> (listener as ViewActionRunner).invoke()
    }
  }

  override fun a(viewHolder: X5.b_2): View? {
    val binding = viewHolder.u
    return when (type) {
      0 ->
        if (binding is ItemChurnHeaderBinding) binding.close else null

      else ->
        if (binding is PricingHeaderItemBinding) binding.close else null
    }
  }
}
