/*
 * Rebuilds a TabLayout's tabs to match the item count of pagerAdapter, then selects the tab for
 * the pager's current page. The first tab gets one title resource and every other tab another. If
 * pagerAdapter is null, the tabs are cleared and none are added.
 */
package app.tabs

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.insights.InsightsTabConfig
import com.google.android.material.tabs.TabLayout
import kotlin.math.min

class TabsMediator(
    val tabLayout: TabLayout,
    val viewPager: ViewPager2,
    val tabConfig: InsightsTabConfig
) {
    var pagerAdapter: RecyclerView.Adapter<*>? = null
    var attached = false

    fun populateTabs() {
        tabLayout.removeAllTabs()
        pagerAdapter?.run {
            val count = this.itemCount
            repeat(count) { position ->
                val tab = tabLayout.newTab()
                // newTab links the tab to this TabLayout, so the resources are read through that
                // parent.
                val parent = tab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                val text: CharSequence? = parent.resources.getText(if (position == 0) 2131951964 else 2131951965)
                if (TextUtils.isEmpty(null) && !TextUtils.isEmpty(text)) {
                    tab.view.contentDescription = text
                }
                tab.text = text
                // Tabs are added unselected; the selection is set once after the loop.
                tabLayout.addTab(tab, false)
            }
            // Make sure we reflect the currently set ViewPager item
            if (count > 0) {
                val valuePosition = tabLayout.tabCount - 1
                // Clamps the pager's page to the last tab, e.g. page 5 with 3 tabs selects tab 2.
                val currentItem = min(viewPager.currentItem, valuePosition)
                if (currentItem != tabLayout.selectedTabPosition) {
                    tabLayout.selectTab(tabLayout.getTabAt(currentItem), true)
                }
            }
        }
    }
}
