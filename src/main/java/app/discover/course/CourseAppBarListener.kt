/*
 * Reacts to app bar movement on the course screen. onOffsetChanged slides binding.premium out of
 * view or back in, depending on how far the bar has scrolled past offset. onStateChanged sets the
 * toolbar icon and puts a new CollapseDragFilter for that state on the bar's behavior.
 */
package app.discover.course

import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.appbar.AppBarState
import app.appbar.AppBarStateListener
import app.databinding.CourseBinding
import com.google.android.material.appbar.AppBarLayout
import de.landetro.discover.ui.course.CourseActivity

class CourseAppBarListener(
    private val activity: CourseActivity,
    private val binding: CourseBinding,
    private val offset: Int,
) : AppBarStateListener() {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        super.onOffsetChanged(appBarLayout, verticalOffset)

        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. With offset 200, an offset of -100 pushes premium down by content plus its
        // height, and -250 brings it back to 0.
        val snapOffset = -offset

        if (verticalOffset > snapOffset) {
            binding.premium.run {
                animate().translationY(activity.content + height)
                    .setInterpolator(DecelerateInterpolator())
            }
        } else {
            binding.premium.run {
                animate()
                    .translationY(0F)
                    .setInterpolator(DecelerateInterpolator())
            }
        }
    }

    override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarState) {
        activity.binding.toolbar.setNavigationIcon(
            when (state) {
                AppBarState.COLLAPSED -> {
                    // Only the collapsed state looks at isPremium; expanded and idle always use
                    // the same icon id.
                    if (activity.viewModel.isPremium) 2131231032
                    else 2131231004
                }
                AppBarState.EXPANDED, AppBarState.IDLE -> {
                    2131231032
                }
            }
        )

        // The behavior may be null, so the callback is set only when one exists. The filter is
        // rebuilt on each state change because it keeps a fixed state.
        val headerBehaviour = (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as AppBarLayout.Behavior?

        headerBehaviour?.setDragCallback(CollapseDragFilter(state))
    }
}
