/*
 * Shows insight items in a RecyclerView with an InsightsSnapHelper attached, inside a FrameLayout.
 * setupList runs once from init. setItems passes the new list, with the adapter's current items,
 * to AnswerListUpdater and then calls show().
 */
package de.landetro.android.feature.results.details.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import databinding.ResultsDetailsInsightsBinding
import de.landetro.android.widget.InsightsSnapHelper
import extensions.show
import itemadapter.ListItemAdapter
import itemdiff.AnswerListUpdater
import resultsitems.InsightItem

class ResultsDetailsInsightsView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: ResultsDetailsInsightsBinding = ResultsDetailsInsightsBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = ListItemAdapter<InsightItem>()

    private fun setupList() {

        binding.recyclerView.run {

            isFocusable = false
            isNestedScrollingEnabled = false
            // Focus, nested scrolling and item animations are all turned off, so the list does not
            // scroll along with a surrounding scroll parent or animate updates.
            itemAnimator = null
            adapter = this@ResultsDetailsInsightsView.adapter

            InsightsSnapHelper().attach(binding.recyclerView)
        }
    }

    fun setItems(items: List<InsightItem>) {
        AnswerListUpdater.updateItems(adapter.itemsList, items)
        show()
    }

    init {

        setupList()
    }
}
