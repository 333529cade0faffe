/*
 * Shows a list of results separated by divider lines. The list's adapter is only created by
 * setupAdapter, which also passes in the click listener. So setupAdapter must run before
 * configure, or the submitted results are dropped.
 */
package de.landetro.results.ui.overview.widget

import android.content.Context
import de.landetro.results.data.Result
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import de.landetro.results.R
import de.landetro.results.databinding.LayoutResultsResultsBinding
import de.landetro.common.view.VerticalLineItemDecoration
import de.landetro.common.extensions.dimen
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.results.ui.ResultsTypeFactory

class ResultsResultsView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * The non-null assertion throws if the divider drawable cannot be loaded.
     */
    private val divider: Drawable by lazy { ContextCompat.getDrawable(context, R.drawable.divider)!! }
    private val marginStart: Int by lazy { dimen(R.dimen.margin_large) }
    private val binding = LayoutResultsResultsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setupAdapter runs.
     */
    private var adapter: BaseListAdapter? = null

    /**
     * Sets up the adapter for the result view.
     *
     * @param listener The listener passed to the adapter.
     */
    fun setupAdapter(listener: ResultsClickListener) {
        // A second call creates a new adapter, and the previous items are lost until configure
        // runs again.
        adapter = BaseListAdapter(ResultsTypeFactory(), listener, null)
        binding.rv.adapter = adapter
    }

    init {
        binding.rv.run {
            isNestedScrollingEnabled = false
            itemAnimator = null
            // The dividers are inset at the start by margin_large.
            addItemDecoration(VerticalLineItemDecoration(context, false, divider, marginStart))
        }
    }

    fun configure(results: List<Result>) {
        // Each Result is wrapped in a ResultItem; while the adapter is still null, the safe call
        // skips the submit.
        adapter?.submitList(results.map { ResultItem(it) })
    }
}
