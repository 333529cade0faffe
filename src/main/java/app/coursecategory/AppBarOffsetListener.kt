/*
 * Reacts to app bar state changes on a course category screen by swapping the toolbar's navigation
 * icon. It also replaces the app bar's drag callback with one built from the new state, so a later
 * drag sees the latest state. kind 0 treats target as CourseCategoryActivity and any other kind as
 * CourseCategoryFragment; a mismatched target throws ClassCastException.
 */
package app.coursecategory

import androidx.appcompat.widget.Toolbar
import app.appbar.AppBarState
import app.appbar.AppBarStateListener
import com.google.android.material.appbar.AppBarLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import de.landetro.discover.ui.category.CourseCategoryActivity

class AppBarOffsetListener(private val target: Any,
                           private val kind: Int) :
    AppBarStateListener() {
  public override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState) {
    when(kind){
    0->{
      val toolbar: Toolbar = (target as CourseCategoryActivity).binding.toolbar
      val resId: Int
      when (state) {
        // EXPANDED and IDLE share one icon; only COLLAPSED uses the other.
        AppBarState.EXPANDED, AppBarState.IDLE -> resId = 2131231007
        AppBarState.COLLAPSED -> resId = 2131231005
      }

      toolbar.setNavigationIcon(resId)

      val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
      // If the app bar has no behavior attached, the safe call skips installing the callback.
      val behavior = layoutParams.behavior as AppBarLayout.Behavior?
      behavior?.dragCallback = AppBarDragAllowedCallback(state)
    }
    else -> {
      val toolbar: Toolbar = (target as CourseCategoryFragment).binding.toolbar
      val resId: Int
      when (state) {
        AppBarState.EXPANDED, AppBarState.IDLE -> resId = 2131231007
        AppBarState.COLLAPSED -> resId = 2131231005
      }
      toolbar.setNavigationIcon(resId)
      val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
      val behavior = layoutParams.behavior as AppBarLayout.Behavior?
      behavior?.dragCallback = AppBarDragAllowedListener(state)
    }
    }
  }
}
