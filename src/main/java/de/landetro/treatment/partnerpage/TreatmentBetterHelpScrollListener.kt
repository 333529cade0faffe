/*
 * Tells a subclass whether the first visible list row is a text item. It calls
 * handleButtonVisibility only when that answer changes, not on every scroll step.
 */
package de.landetro.treatment.partnerpage

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.treatment.R

abstract class TreatmentBetterHelpScrollListener : RecyclerView.OnScrollListener() {

    /**
     * This starts false, so nothing fires until a text row first reaches the top.
     */
    private var lastValue = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        val adapter = recyclerView.adapter as BaseListAdapter
        // Without a layout manager there is no position to check, so the event is ignored.
        layoutManager ?: return

        val itemViewType = adapter.getItemViewType(layoutManager.findFirstVisibleItemPosition())
        val value = itemViewType == R.id.treatment_partner_text_item

        if (lastValue != value) {
            handleButtonVisibility(value)
            lastValue = value
        }
    }

    protected abstract fun handleButtonVisibility(isVisible: Boolean)
}
