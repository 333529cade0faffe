/*
 * A FrameLayout that inflates view_statistics_charts into itself and shows a list of
 * StatisticsChart items as pages that the user switches between with tabs. Every constructor
 * inflates the layout and sets the title's typeface, but stops before the typeface in the layout
 * editor. setCharts installs a new pager adapter for the charts and ties the tab layout to the
 * pager. It then styles the resulting tabs.
 */
package de.landetro.android.feature.statistics.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.landetro.android.R
import de.landetro.android.feature.common.extensions.setTypeface
import de.landetro.android.feature.statistics.model.StatisticsChart
import de.landetro.core.style.LandetroTypeface
import de.landetro.core.style.styleTabLayout
import kotlinx.android.synthetic.main.view_statistics_charts.view.*

/**
 * Views a list of [StatisticsChart]s.
 */
class StatisticsChartsView : FrameLayout {

    /**
     * See [FrameLayout] for description.
     */
    constructor(context: Context) : super(context) {
        // attachToRoot is true, so the synthetic view references resolve against this view's own
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_statistics_charts, this, true)

        // Returns early in the layout preview, leaving the default typeface.
        if (isInEditMode) return

        title.setTypeface(LandetroTypeface.BOLD_TEXT)
    }

    /**
     * See [FrameLayout] for description.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_statistics_charts, this, true)

        if (isInEditMode) return

        title.setTypeface(LandetroTypeface.BOLD_TEXT)
    }

    /**
     * See [FrameLayout] for description.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.view_statistics_charts, this, true)

        if (isInEditMode) return

        title.setTypeface(LandetroTypeface.BOLD_TEXT)
    }

    /**
     * Sets the [charts] to be presented.
     */
    fun setCharts(charts: List<StatisticsChart>) {
        // A new adapter is created on every call, discarding the pages of any earlier chart list.
        viewPager.adapter = ChartsPagerAdapter(charts)
        // The tabs are generated from the adapter assigned on the line above, so this call has to
        // follow it.
        tabLayout.setupWithViewPager(viewPager)
        // Styling comes last, once the tabs exist.
        tabLayout.styleTabLayout()
    }
}
