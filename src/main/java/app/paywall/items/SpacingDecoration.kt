/*
 * Adds vertical gaps around rows according to what the adapter's h() returns for each position,
 * using two dimension sizes that are read from resources on first use.
 */
package app.paywall.items

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import Q1.e0_2
import Q1.s0_2

class SpacingDecoration(context: Context) : e0_2() {
  private val smallSpacing by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_small) }
  private val largeSpacing by lazy { context.resources.getDimensionPixelSize(R.dimen.spacing_default) }
  private val sectionType = R.id.managePlanChurn
  private val headerType = R.id.paywallPlanItem
  private val dividerType = R.id.managePlanActions

  override fun f(outRect: Rect, view: View, parent: RecyclerView, state: s0_2) {
    val adapter = parent.adapter ?: return
    val position = RecyclerView.K(view)
    // Leaves outRect as passed in when the position equals adapter.f() minus one.
    if (position == adapter.f() - 1) return
    val type = adapter.h(position)
    // Rect.set takes left, top, right and bottom, so a dividerType row gets largeSpacing above and
    // smallSpacing below; unmatched types change nothing.
    when {
      type == sectionType ->
        outRect.set(0, 0, 0, largeSpacing)

      type == headerType ->
        outRect.set(0, smallSpacing, 0, 0)

      type == dividerType ->
        outRect.set(0, largeSpacing, 0, smallSpacing)
    }
  }
}
