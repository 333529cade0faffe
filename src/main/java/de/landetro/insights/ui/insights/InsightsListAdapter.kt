/*
 * Supplies a two-page pager with fragments: position 0 builds the new-insights page, and every
 * other position builds the seen-insights page.
 */
package de.landetro.insights.ui.insights

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class InsightsListAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> NewInsightsFragment.newInstance()
            else -> SeenInsightsFragment.newInstance()
        }
    }
}
