/*
 * Sets the demi-bold typeface on tab labels by walking the TabLayout's views. Its first child is
 * treated as the strip of tab views, and each TextView directly inside a tab gets the loaded font.
 * It only covers tabs present when called, so tabs added later keep their old font.
 */
package app.ui.tabs

import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

object TabTypefaceHelper {

    fun applyTabTypeface(tabLayout: TabLayout) {
        val fontWeight = FontWeight.DEMI_BOLD
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup

        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i) as ViewGroup
            for (j in 0 until tabView.childCount) {
                val tabViewChild = tabView.getChildAt(j)
                if (tabViewChild is TextView) {
                    tabViewChild.typeface = fontWeight.load(tabViewChild.context)
                }
            }
        }
    }
}
