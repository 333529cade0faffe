/*
 * Collapses expandable items in a FastAdapter in response to adapter events. Clearing, item
 * changes and moves all lead to collapse, which fills the shared state object with the item's
 * sub-items and then removes that many entries after the position. Because state is reused across
 * calls, collapse resets it before each use, and collapseAll visits positions from last to first.
 * The companion registers an ItemClickHandler for this class in ExtensionFactories when the class
 * is initialized.
 */
package app.expandable

import android.view.MotionEvent
import android.view.View
import app.adapter2.BindingItem
import app.ui.fastadapter.AdapterExtension
import app.ui.fastadapter.ExpandableItem
import app.ui.fastadapter.FastAdapter
import collections.CompactCollection
import common.LoadErrorInfo
import extensions.ExtensionFactories

class ExpandableExtension(val fastAdapter: FastAdapter) : AdapterExtension {

    /**
     * Scratch buffer shared by every collapse call: collectSubItems fills its count and items, so
     * collapse clears both first and a count from an earlier position never leaks into the next
     * removal.
     */
    val state = LoadErrorInfo().apply {
        items = CompactCollection(0)
    }



    override fun onClick(
        v: View,
        fastAdapter: FastAdapter,
        item: BindingItem
    ) {
    }

    override fun onLongClick(
        v: View,
        pos: Int,
        fastAdapter: FastAdapter,
        item: BindingItem
    ) {
        val block = ExpandableBlock(1, 1)
    }

    override fun onTouch(
        v: View,
        event: MotionEvent,
        fastAdapter: FastAdapter,
        item: BindingItem
    ) {
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        for (i in positionStart until positionStart + itemCount) {
            fastAdapter.notifyAdapterItemRemoved(positionStart)
        }
    }

    override fun onAdapterCleared() {
        collapseAll()
    }

    override fun onItemsChanged(items: List<BindingItem>) {
        collapseAll()
    }

    override fun onItemsMoved(fromPosition: Int, toPosition: Int) {
        // collapse both positions
        collapse(fromPosition, false)
        collapse(toPosition, false)
    }

    /**
     * Covers every position from 0 to itemCount - 1 without notifying; for 3 items the order is 2,
     * 1, 0, so sub-items removed after a position never shift a position still waiting to be
     * visited.
     */
    fun collapseAll() {
        // collapse the collected positions from the last to the first
        val adapter = fastAdapter
        val range = 0 until adapter.itemCount

        val positions = ArrayList<Int>()

        range.forEach {
            positions.add(it)
        }

        val array = positions.toIntArray()
        var i = array.size - 1

        if (i >= 0) {
            var pos: Int
            do {
                pos = array[i--]

                collapse(pos, false)
            } while (i >= 0)
        }
    }


    /**
     * Only an ExpandableItem is collapsed, by removing state.count entries starting at pos + 1;
     * any other item is left as is, yet notifyAdapter still sends a single-item change with the
     * collapse payload.
     */
    fun collapse(pos: Int, notifyAdapter: Boolean): Unit {
        val adapter = fastAdapter

        val item = adapter.getItem(pos)

        if (item is ExpandableItem) {

            state.run {
                count = 0
                items.clear()
            }

            adapter.collectSubItems(state, pos, true)

            // remove all items of the subItems list from the adapter
            item.removeSubItems(pos + 1, state.count)
        }

        if (notifyAdapter) {
            adapter.notifier.notifyAdapterItemRangeChanged(
                pos,
                1,
                "fa_PAYLOAD_COLLAPSE"
            )
        }
    }

    companion object {
        @JvmField
        val TYPE = 0

        /**
         * Runs once when the class is initialized and registers an ItemClickHandler in
         * ExtensionFactories.factories under this class as key.
         */
        init {
            ExtensionFactories.factories.put(ExpandableExtension::class.java, ItemClickHandler(0))
        }
    }
}
