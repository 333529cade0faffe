/*
 * Answers the a hook from the AppBarState fixed at construction: false when COLLAPSED, true when
 * EXPANDED or IDLE.
 */
package app.coursecategory

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.h_2
import app.appbar.AppBarState

class AppBarDragAllowedListener(private val state: AppBarState) : h_2() {
  public override fun a(appBarLayout: AppBarLayout): Boolean {
    return when (state) {
      AppBarState.COLLAPSED -> false
      AppBarState.EXPANDED, AppBarState.IDLE -> true
    }
  }
}
