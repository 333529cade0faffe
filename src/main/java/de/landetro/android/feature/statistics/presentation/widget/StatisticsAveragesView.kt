/*
 * A FrameLayout that inflates view_statistics_averages into itself and shows a list of
 * StatisticsAverages as pages in a view pager, with tabs above. Each constructor inflates the
 * layout and styles the title, except in the layout editor. setAverages builds a fresh pager
 * adapter and links the tab layout to the pager so that tabs and pages stay in step. It then
 * applies the shared tab styling.
 */
package de.landetro.android.feature.statistics.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.setTypeface
import de.landetro.android.feature.statistics.model.StatisticsAverages
import de.landetro.core.style.LandetroTypeface
import de.landetro.core.style.styleTabLayout
import kotlinx.android.synthetic.main.view_statistics_averages.view.*

/**
 * Views a list of [StatisticsAverages].
 */
class StatisticsAveragesView : FrameLayout {

    /**
     * See [FrameLayout] for description.
     */
    constructor(context: Context) : super(context) {
        // With attachToRoot true, the inflated children become direct children of this view, where
        // the synthetic title, viewPager and tabLayout lookups find them.
        LayoutInflater.from(context).inflate(R.layout.view_statistics_averages, this, true)

        // Skips the typeface setup in the layout preview.
        if (isInEditMode) return

        title.setTypeface(LandetroTypeface.BOLD_TEXT)
    }

    /**
     * See [FrameLayout] for description.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_statistics_averages, this, true)

        if (isInEditMode) return

        title.setTypeface(LandetroTypeface.BOLD_TEXT)
    }

    /**
     * See [FrameLayout] for description.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.view_statistics_averages, this, true)

        if (isInEditMode) return

        title.setTypeface(LandetroTypeface.BOLD_TEXT)
    }

    /**
     * Sets the [averages] to be presented.
     */
    fun setAverages(averages: List<StatisticsAverages>) {
        // Each call replaces the previous adapter, so the pages always reflect only the latest
        // list.
        viewPager.adapter = AveragesPagerAdapter(averages)
        // Builds the tabs from the adapter set just above; linking before the adapter is set would
        // produce tabs from the old adapter or from none.
        tabLayout.setupWithViewPager(viewPager)
        // Runs after the tabs are created, so the styling applies to the current tabs.
        tabLayout.styleTabLayout()
    }
}
