/*
 * Only a COLLAPSED app bar makes a answer false; EXPANDED and IDLE answer true.
 */
package app.discover.course

import app.appbar.AppBarState
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.h_2

class CollapseDragFilter(private val state: AppBarState) : h_2() {

    override fun a(appBarLayout: AppBarLayout): Boolean {
        return when (state) {
            AppBarState.COLLAPSED -> false
            AppBarState.EXPANDED, AppBarState.IDLE -> true
        }
    }
}
