/*
 * A FrameLayout section that shows insight cards in a horizontally snapping RecyclerView. The
 * constructor inflates the item layout, adds it as a child, checks that the list and title views
 * exist, and wraps the root and the list in a ResultsToggleHolder. setupAdapter must run before
 * configure: it attaches a BaseListAdapter to the holder's recyclerView. configure maps each
 * InsightCard to a ResultInsightItem and submits the list.
 */
package de.landetro.results.ui.result.widget

import de.landetro.common.view.recyclerview.BaseListAdapter
import android.content.Context
import de.landetro.insights.data.InsightCard
import android.util.AttributeSet
import android.view.View
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.view.customfont.FontTextView
import de.landetro.results.R
import de.landetro.results.ui.ResultsTypeFactory
import de.landetro.results.ui.result.ResultDetailsClickListener
import app.results.ResultsToggleHolder
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.viewbinding.ViewBindings

class ResultsDetailsInsightsView : FrameLayout {

    /**
     * Holds the inflated root and its RecyclerView. setupAdapter reaches the list through its
     * recyclerView.
     */
    private val binding: ResultsToggleHolder

    private var adapter: BaseListAdapter? = null


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The layout is inflated without being attached and is then added by hand. This keeps a
        // reference to its own root, which the holder needs.
        val view = LayoutInflater.from(getContext()).inflate(
            R.layout.item_results_details_insight, this, false
        )
        addView(view)
        val recyclerView = ViewBindings.findChildViewById<View>(view, R.id.recycler_view_4) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view_4)
            )
        // The result is thrown away. The lookup only makes construction fail if title_4 is missing
        // from the layout.
        ViewBindings.findChildViewById<View>(view, R.id.title_4) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.title_4)
            )
        // The cast requires the layout's root element to be a LinearLayout. Any other root throws
        // a ClassCastException here.
        binding = ResultsToggleHolder(view as LinearLayout, recyclerView, 0)

        recyclerView.apply {
            isFocusable = false
            isNestedScrollingEnabled = false
            itemAnimator = null
        }
        // Attached to the inner list, not to this FrameLayout, so each card snaps into place after
        // a swipe.
        LinearSnapHelper().attachToRecyclerView(recyclerView)
    }

    /**
     * Until this runs, adapter is null and configure submits nothing.
     */
    fun setupAdapter(listener: ResultDetailsClickListener) {
        adapter = BaseListAdapter(
            ResultsTypeFactory(),
            listener,
            null
        ).also {
            binding.recyclerView.adapter = it
        }
    }

    /**
     * Shows the section with one card per insight.
     */
    fun configure(insights: List<InsightCard>) {
        // An empty insights list submits no cards, but the section is still made visible.
        adapter?.submitList(insights.map { ResultInsightItem(it) })
        visibility = VISIBLE
    }
}
