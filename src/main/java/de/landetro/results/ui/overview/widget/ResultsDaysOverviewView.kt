package de.landetro.results.ui.overview.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.landetro.results.R
import app.ui.VerticalSpacingItemDecoration
import extensions.dimen
import app.discover.list.CategoryListAdapter
import routing.ResultsRoutingListener
import strategy.ResultsItemStrategy

class ResultsDaysOverviewView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    private val spacing: Int by lazy { dimen(R.dimen.margin_tiny) }
    private val daysAdapter = CategoryListAdapter(ResultsItemStrategy(26), ResultsRoutingListener(29), null)

    init {
        // Seven columns, so each row holds seven items.
        this.layoutManager = GridLayoutManager(context, 7)
        // The grid does not scroll on its own inside a scrolling parent.
        isNestedScrollingEnabled = false
        addItemDecoration(VerticalSpacingItemDecoration(spacing, false, false))
        // Without an animator, adapter updates show at once with no change animations.
        itemAnimator = null
        this.adapter = daysAdapter
    }

}
