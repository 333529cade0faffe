/*
 * Holds two RecyclerView scroll listeners. PartnerScrollListener checks the view type at the
 * position given by the layout manager's R0() and calls x() or y() on the fragment's container
 * only when the header state flips. LoadListViewPagerAdapterScrollListener records that movement
 * happened and, once scrolling becomes idle, asks its SnapHelper to snap once.
 */
package treatment.partner

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import de.landetro.common.view.recyclerview.BaseListAdapter

class PartnerScrollListener(
    private val callback: TreatmentPartnerFragment
) : RecyclerView.OnScrollListener() {
    /**
     * Starts false, so a first scroll that stays off the header calls neither x() nor y().
     */
    private var headerVisible = false
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        val adapter = recyclerView.adapter as BaseListAdapter
        if (layoutManager != null) {
            // 2131363024 is the view type of the partner header item
            val isHeader = adapter.getItemViewType(layoutManager.R0()) == 2131363024
            // Reacts only to transitions; for example, three scroll events over the header cause
            // one x() call.
            if (headerVisible != isHeader) {
                val container = callback.binding.container
                if (isHeader) {
                    container.x()
                } else {
                    container.y()
                }
                headerVisible = isHeader
            }
        }
    }

    /**
     * State changes need no handling here.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = Unit
}

class LoadListViewPagerAdapterScrollListener(
    private val callback: SnapHelper
) : RecyclerView.OnScrollListener() {

    /**
     * Set by any non-zero movement and cleared after snapping, so reaching idle without prior
     * movement does not snap.
     */
    private var recentActionScrolled = false
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && recentActionScrolled) {
            recentActionScrolled = false
            callback.snapToTargetExistingView()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx != 0 || dy != 0) recentActionScrolled = true
    }
}
