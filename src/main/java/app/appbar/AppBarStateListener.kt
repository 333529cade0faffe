/*
 * Maps the app bar's raw vertical offset to one of three states and calls onStateChanged only when
 * the state differs from the stored one, so subclasses hear each change once, not on every scroll
 * frame; state starts as IDLE, so a first partial offset reports nothing.
 */
package app.appbar

import T3.c_2
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateListener : c_2 {
    var state: AppBarState = AppBarState.IDLE

    /**
     * An offset of 0 counts as expanded, a magnitude reaching totalScrollRange counts as collapsed
     * (for example -300 with a range of 300), and anything in between counts as IDLE.
     */
    override fun a(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (verticalOffset == 0) {
            AppBarState.EXPANDED.also {
                if (state != it) {
                    onStateChanged(appBarLayout, it)
                }
                state = it
            }
        } else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            AppBarState.COLLAPSED.also {
                if (state != it) {
                    onStateChanged(appBarLayout, it)
                }
                state = it
            }
        } else {
            AppBarState.IDLE.also {
                if (state != it) {
                    onStateChanged(appBarLayout, it)
                }
                state = it
            }
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState)
}
