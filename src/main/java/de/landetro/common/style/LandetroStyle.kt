/*
 * Sets custom fonts on Material bottom navigation bars and tab layouts by walking their child
 * views after they are built. Each applyTo takes the inner container at child index 0, visits
 * every item in it and sets the typeface on the text views it finds, with fonts from
 * LandetroTypeface.
 */
package de.landetro.common.style

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.children

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout

import de.landetro.common.R

object LandetroStyle {

    /**
     * Patches the text view of the bottom bar items to load our Avenir font.
     * @param bottomBar The Bottom Navigation View
     */
    fun applyTo(bottomBar: BottomNavigationView) {
        val typeface = LandetroTypeface.BUTTON.get(bottomBar.context)

        // The first child must be a ViewGroup holding the items, or the cast throws.
        val btnBarChild = bottomBar.getChildAt(0) as ViewGroup
        for (itemChild in btnBarChild.children) {
            setLabelsTypeface(itemChild as ViewGroup, typeface)
        }
    }

    private fun setLabelsTypeface(bottomBarItem: ViewGroup, typeface: Typeface) {
        // Every item must contain both the small and the large label view, or the !! throws.
        bottomBarItem.findViewById<TextView>(R.id.navigation_bar_item_small_label_view)!!.typeface =
            typeface
        bottomBarItem.findViewById<TextView>(R.id.navigation_bar_item_large_label_view)!!.typeface =
            typeface
    }

    /**
     * Patches a TabLayout to load our Avenir font.
     */
    fun applyTo(
        tabLayout: TabLayout,
        typeface: LandetroTypeface = LandetroTypeface.DEMI_BOLD
    ) {
        // Tabs are read from the first child at call time, so call this after the tabs are added;
        // tabs added later keep their old font.
        val vg = tabLayout.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        (0 until tabsCount).map {
            val vgTab = vg.getChildAt(it) as ViewGroup
            applyToTabLayoutChild(vgTab, typeface)
        }
    }

    private fun applyToTabLayoutChild(
        tabLayoutChildChild: ViewGroup,
        typeface: LandetroTypeface
    ) {
        val tabChildsCount = tabLayoutChildChild.childCount
        (0 until tabChildsCount).forEach {
            val tabViewChild = tabLayoutChildChild.getChildAt(it)
            // Only direct TextView children of a tab change; nested text and other views are
            // skipped.
            if (tabViewChild is TextView) {
                tabViewChild.typeface = typeface.get(tabViewChild.context)
            }
        }
    }
}
