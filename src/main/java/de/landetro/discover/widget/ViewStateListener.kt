/*
 * Hides or shows a view as the app bar collapses. With offset 100, a vertical offset of -50 hides
 * the view, and -100 or lower shows it.
 */
package de.landetro.discover.widget

import com.google.android.material.appbar.AppBarLayout

abstract class ViewStateListener(private val offset: Int) : AppBarStateListener() {

  override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
    super.onOffsetChanged(appBarLayout, verticalOffset)

    if (verticalOffset > -offset) {
      hideView()
    } else {
      showView()
    }
  }

  abstract fun hideView()

  abstract fun showView()

}
