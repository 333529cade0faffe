package app.journal

import Q1.e0_2
import Q1.g0_2
import Q1.s0_2
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import item.LoadingViewHolder

/**
 * Draws a divider drawable below the items of a RecyclerView.
 *
 * @param context the current context to load the divider drawable
 * @param includeLast if the decorator should draw a line below the last item
 * @param divider the drawable to draw the divider
 * @param leftInset the left inset of the divider (in pixel)
 */
class DividerItemDecoration : e0_2 {
  // 0: loading rows get no divider, 1: every row gets one
  var kind: Int
  val includeLast: Boolean
  val divider: Drawable
  val leftInset: Int?

  /**
   * Draws the default divider below every item except loading rows
   *
   * @param context the context to load the divider drawable from resources
   */
  constructor(context: Context) : super() {
    kind = 0
    // Throws if the divider drawable cannot be loaded.
    divider = H.c_2.b(context, 2131231285)!!
    includeLast = true
    leftInset = null
  }

  /**
   * @param includeLast if the decorator should draw a line below the last item
   * @param divider the drawable to draw the divider
   * @param leftInset the left inset of the divider (in pixel)
   */
  constructor(
    context: Context,
    includeLast: Boolean = true,
    divider: Drawable = H.c_2.b(context, 2131231285)!!,
    leftInset: Int? = null
  ) : super() {
    kind = 1
    this.includeLast = includeLast
    this.divider = divider
    this.leftInset = leftInset
  }

  /**
   * Example: paddingLeft 16 and leftInset 24 start the divider at x 40. A child bottom of 200,
   * bottomMargin 8 and intrinsic height 2 give top 208 and bottom 210.
   */
  override fun g(c: Canvas, parent: RecyclerView, state: s0_2) {
    // Initialize some variables we'll use in our loop
    val left = parent.paddingLeft + (leftInset ?: 0)
    val right = parent.width - parent.paddingRight

    // We'll iterate over all of the views currently attached to our RecyclerView
    // and for each one we'll draw our divider
    val childCount = if (includeLast) parent.childCount else (parent.childCount - 1)

    // Only children currently attached are visited, not every adapter item.
    for (i in 0 until childCount) {
      val child = parent.getChildAt(i)
      // Kind 0 skips rows held by a LoadingViewHolder; kind 1 draws under every row.
      if (kind != 0 || parent.M(child) !is LoadingViewHolder) {
        // The divider starts below the child's bottom margin
        val params = child.layoutParams as g0_2
        val top = child.bottom + params.bottomMargin
        val bottom = top + divider.intrinsicHeight

        // Once we know the bounds of our divider, we can draw it
        divider.setBounds(left, top, right, bottom)
        divider.draw(c)
      }
    }
  }
}
