/*
 * Spacing and divider decoration for the profile list, keyed on the adapter view type at each
 * position and its neighbours. getItemOffsets runs a chain of independent checks, each replacing
 * the whole rect, so the last matching rule wins. Dimensions are read once at construction, while
 * the divider drawable is resolved lazily on the first draw. onDrawOver then paints an inset
 * divider at the bottom of each attached child that the group check accepts.
 */
package de.landetro.profile.presentation.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import de.landetro.common.extensions.drawable
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.isInGroup
import de.landetro.common.extensions.isViewType
import de.landetro.profile.R

class ProfileItemsDecoration(context: Context) : RecyclerView.ItemDecoration() {

  /**
   * Resolved on first use; the non-null assertion throws if the resource yields no drawable.
   */
  private val divider: Drawable by lazy { context.drawable(R.drawable.inset_group_nested_divider)!! }
  private val linkSpacing: Int = context.dimen(R.dimen.profile_link_items_spacing)
  private val leftMargin: Int = context.dimen(R.dimen.inset_group_nested_divider_margin)
  private val crisisSpacing: Int = context.dimen(R.dimen.profile_crisis_bottom_spacing)
  private val accountSpacing: Int = context.dimen(R.dimen.profile_account_top_spacing)
  private val groups: Int = context.dimen(R.dimen.profile_groups_spacing)
  private val logoutSpacing: Int = context.dimen(R.dimen.profile_logout_spacing)
  private val footerSpacing: Int = context.dimen(R.dimen.profile_footer_spacing)
  private val createAccountType = R.id.item_profile_create_account
  private val crisisType = R.id.item_profile_crisis
  private val groupType = R.id.item_inset_grouped
  private val linkType = R.id.item_profile_link
  private val logoutType = R.id.item_profile_logout
  private val footerType = R.id.item_profile_footer
  private val linkTypeSeparator = R.id.item_profile_link_separator

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {

    // Positions are skipped while no adapter is set or the view has no adapter position, such as
    // during removal animations, leaving the rect as passed in.
    val adapter = parent.adapter ?: return
    val index = parent.getChildAdapterPosition(view)
    if (index < 0) return

    // Example: if item 1 is the create-account row, item 0 gets bottom accountSpacing; otherwise
    // it gets the groups spacing.
    if (index == 0) {
      val nextAccount = isNextItemAccountView(adapter, index)
      outRect.set(0, 0, 0, if (nextAccount) accountSpacing else groups)
    }

    if (isAccountView(adapter, index)) {
      // Separate groups.
      outRect.set(0, 0, 0, groups)
    }

    if (isCrisisView(adapter, index)) {
      // Crisis view.
      outRect.set(0, 0, 0, crisisSpacing)
    }

    if (isBetweenLinks(adapter, index)) {
      // Spacing between Links.
      outRect.set(0, 0, 0, linkSpacing)
    }

    if (isBetweenGroupTypes(adapter, index)) {
      // Spacing between Group types.
      outRect.set(0, 0, 0, groups)
    }

    // Example: with a link separator at position 3 and a link at 7, position 7 gets top groups and
    // bottom linkSpacing, unless a later rule matches.
    if (isBetweenGroupLinks(adapter, index)) {
      // Spacing between Group links.
      outRect.set(0, groups, 0, linkSpacing)
    }

    if (isLogout(adapter, index)) {
      // Extra spacing sign out.
      outRect.set(0, logoutSpacing, 0, 0)
    }

    // Checked last, so footer spacing above and below overrides every earlier rule for that
    // position.
    if (isFooter(adapter, index)) {
      // Extra spacing footer.
      outRect.set(0, footerSpacing, 0, footerSpacing)
    }
  }

  /**
   * False for the last position, so no index past itemCount is queried.
   */
  private fun isNextItemAccountView(adapter: RecyclerView.Adapter<*>, index: Int): Boolean {
    if (index < 0) return false
    if (index == adapter.itemCount - 1) return false

    val nextIndex = index + 1
    return isAccountView(adapter, nextIndex)
  }

  private fun isAccountView(adapter: RecyclerView.Adapter<*>, index: Int): Boolean {
    return adapter.isViewType(index, createAccountType)
  }

  private fun isCrisisView(adapter: RecyclerView.Adapter<*>, index: Int): Boolean {
    return adapter.isViewType(index, crisisType)
  }

  /**
   * True only when this and the next position are both links, so the last link of a run gets no
   * link spacing from this rule.
   */
  private fun isBetweenLinks(adapter: RecyclerView.Adapter<*>, index: Int): Boolean {
    if (index < 0) return false
    if (index == adapter.itemCount - 1) return false

    val nextIndex = index + 1
    val currentIsLinkType = adapter.isViewType(index, linkType)
    val nextIsLinkType = adapter.isViewType(nextIndex, linkType)

    return currentIsLinkType && nextIsLinkType
  }

  /**
   * True when a grouped item is directly followed by a link.
   */
  private fun isBetweenGroupTypes(adapter: RecyclerView.Adapter<*>, index: Int): Boolean {
    if (index < 0) return false
    if (index == adapter.itemCount - 1) return false

    val nextIndex = index + 1
    val currentIsGroupType = adapter.isViewType(index, groupType)
    val nextIsLinkType = adapter.isViewType(nextIndex, linkType)

    return currentIsGroupType && nextIsLinkType
  }

  private fun isLogout(adapter: RecyclerView.Adapter<*>, index: Int): Boolean {
    return adapter.isViewType(index, logoutType)
  }

  /**
   * Looks exactly four positions back for a separator; the last position is excluded even if it is
   * a link.
   */
  private fun isBetweenGroupLinks(adapter: RecyclerView.Adapter<*>, index: Int): Boolean {
    if (index < 0) return false
    if (index == adapter.itemCount - 1) return false

    val currentIsLinkType = adapter.isViewType(index, linkType)
    val previousIsLinkTypeSeparator = adapter.isViewType(index - 4, linkTypeSeparator)

    return currentIsLinkType && previousIsLinkTypeSeparator
  }

  private fun isFooter(adapter: RecyclerView.Adapter<*>, index: Int): Boolean {
    return adapter.isViewType(index, footerType)
  }

  override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    // Iterates only attached children, so rows that are off screen get no divider.
    for (i in 0 until parent.childCount) {
      val child = parent.getChildAt(i)!!
      if (isInGroup(child, parent)) {
        // Divider spans from leftMargin inside the child's left edge to its right edge, with its
        // intrinsic height ending at the child's bottom.
        divider.setBounds(
            child.left + leftMargin,
            child.bottom - divider.intrinsicHeight,
            child.right,
            child.bottom
        )
        divider.draw(c)
      }
    }
  }

  private fun isInGroup(view: View, parent: RecyclerView): Boolean {
    return parent.isInGroup(view, groupType)
  }
}
