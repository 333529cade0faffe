/*
 * Shows day-overview items in a seven-column grid with 4 dp spacing and no change animations.
 */
package de.landetro.android.feature.results.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cj.DayOverviewItem
import ed.SpacingItemDecoration
import hd.dpToPx

class ResultsDaysOverviewView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    private val spacing by lazy { dpToPx(4) }
    /**
     * Set as this grid's adapter in init; submitItems feeds it.
     */
    private val itemAdapter = pb.a_2<DayOverviewItem>()

    init {
        layoutManager = GridLayoutManager(context, 7)
        // Off, so the grid does not take part in a scrolling parent's nested scrolling.
        isNestedScrollingEnabled = false
        addItemDecoration(SpacingItemDecoration(spacing, false, false))
        // Without an item animator, submitted changes appear without animation.
        itemAnimator = null

        adapter = itemAdapter
    }

    fun submitItems(items: List<DayOverviewItem>) {
        rb.c_2.f(itemAdapter.I0(), items)
    }
}
