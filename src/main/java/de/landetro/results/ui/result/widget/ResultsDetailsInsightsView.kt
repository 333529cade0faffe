package de.landetro.results.ui.result.widget

import app.discover.list.CategoryListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.view.customfont.FontTextView
import de.landetro.results.R
import app.viewholder2.ViewHolderFactory
import listeners.ClickListener
import app.results.ResultsToggleHolder
import app.ui.CenterSnapHelper
import snap.SnapBehavior
import views.ViewBindings

/**
 * Wraps an inflated layout holding a title and a snapping list. The holder keeps only the root and
 * the list.
 */
class ResultsDetailsInsightsView : FrameLayout {

    private val binding: ResultsToggleHolder

    private var adapter: CategoryListAdapter? = null


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflated with attachToRoot false and then added by hand. So view is the layout root
        // itself, and the later cast to LinearLayout depends on that root's type.
        val view = LayoutInflater.from(getContext()).inflate(
            R.layout.item_results_details_insight, this, false
        )
        addView(view)
        val recyclerView = ViewBindings.findChildViewById(2131362543, view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362543)
            )
        // The title is checked only for presence and is not kept.
        ViewBindings.findChildViewById(2131362996, view) as FontTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362996)
            )
        binding = ResultsToggleHolder(view as LinearLayout, recyclerView, 0)

        recyclerView.apply {
            isFocusable = false
            isNestedScrollingEnabled = false
            itemAnimator = null
        }
        // The snap behavior is set before the helper is attached to the list.
        CenterSnapHelper(0).also {
            it.snapBehavior = SnapBehavior(0, '\u0000')
        }.attachToRecyclerView(recyclerView)
    }

    /**
     * Call this before any items are submitted. Each call replaces the adapter.
     */
    fun setupAdapter(listener: ClickListener) {
        adapter = CategoryListAdapter(
            ViewHolderFactory(26),
            listener,
            null
        ).also {
            binding.recyclerView.adapter = it
        }
    }
}
