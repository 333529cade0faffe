/*
 * Lays out day overviews in a seven-column grid that does not scroll on its own. Each configure
 * call replaces the whole list.
 */
package de.landetro.results.ui.overview.widget

import android.content.Context
import de.landetro.results.data.DayOverview
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.landetro.results.R
import de.landetro.common.view.VerticalSpaceItemDecoration
import de.landetro.common.extensions.dimen
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.ui.ResultsTypeFactory

class ResultsDaysOverviewView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    private val spacing: Int by lazy { dimen(R.dimen.margin_tiny) }
    private val daysAdapter = BaseListAdapter(ResultsTypeFactory(), object : ItemClickListener {}, null)

    init {
        // Seven columns, so the list wraps onto a new row after every seventh day.
        this.layoutManager = GridLayoutManager(context, 7)
        // Nested scrolling is off, so the grid scrolls with its parent instead of on its own.
        isNestedScrollingEnabled = false
        addItemDecoration(VerticalSpaceItemDecoration(spacing, false, false))
        // No item animator, so a submitted list replaces rows without change animations.
        itemAnimator = null
        this.adapter = daysAdapter
    }

    fun configure(days: List<DayOverview>) {
        // Each DayOverview is wrapped in a DayOverviewItem for the shared adapter and type
        // factory.
        daysAdapter.submitList(days.map { DayOverviewItem(it) })
    }
}
