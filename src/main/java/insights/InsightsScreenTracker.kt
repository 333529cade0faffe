/*
 * Stores each selected page position in the shared e_2.c so InsightsListFragment can restore it,
 * then logs a Firebase screen_view event. Position 0 is reported as the new list and any other
 * position as the viewed list.
 */
package insights

import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import z3.e_2

class InsightsScreenTracker : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        e_2.c = position

        /* report the selected tab as a screen view */
        val screenName = if (position == 0) "insight_list_new" else "insight_list_viewed"
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "InsightsListFragment")
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
