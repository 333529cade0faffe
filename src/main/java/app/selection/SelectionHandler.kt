package app.selection

import app.adapter.TaggedDelegate
import app.adapter2.BindingItem
import app.collection.ItemSet
import app.scroll.ItemSelectionListener
import app.ui.extensions.ExtensionRegistry
import app.ui.factory.ExtensionFactory
import app.ui.fastadapter.AdapterExtension
import app.ui.fastadapter.FastAdapter
import app.ui.fastadapter.ItemAdapter
import app.pair.ItemPair
import app.decode.DecodeUtils
import android.view.MotionEvent
import android.view.View

/**
 * AdapterExtension that handles selection logic for the items in the adapter.
 */
class SelectionHandler(val fastAdapter: FastAdapter) : AdapterExtension {

    companion object {
        const val defaultPosition: Int = 0

        init {
            // Registers the factory for this extension
            val factory = ExtensionFactory(1)
            // Runs when the class is first initialized, so the factory is registered before the
            // registry is asked for this extension.
            ExtensionRegistry.factories.put(SelectionHandler::class.java, factory)
        }
    }

    var selectable: Boolean = false // Boolean property to indicate if selection is enabled
    var deselectable: Boolean = true // Boolean property to indicate if deselection is enabled

    var selectionListener: ItemSelectionListener? = null // Listener for item selection changes

    override fun onItemsChanged(items: List<Any>) {}

    override fun onItemsMoved(fromPosition: Int, toPosition: Int) {}

    /**
     * Toggles the selection state of the clicked item.
     */
    override fun toggleSelection(view: View, position: Int, fastAdapter: FastAdapter, item: BindingItem<*>) {
        // Nothing happens unless both this handler and the item allow selection.
        if (!selectable || !item.isSelectable()) return

        // Read once before any pass over the adapter, so later steps act on the state at click
        // time.
        val isSelected = item.isSelected

        // With deselection turned off, a selected item stays selected and a click can only add a
        // selection.
        if (isSelected && !deselectable) return

        val adapter = this.fastAdapter

        if (view == null) {
            adapter.recursive(TaggedDelegate(this, 26), 0, false)
            adapter.observable.notifyChanged()

            if (isSelected) {
                val selectedItem = adapter.getItem(position)
                if (selectedItem != null) {
                    deselectItem(selectedItem, position, null)
                }
            } else {
                val newItem = adapter.getRelativeInfo(position)
                // Returns without change if the position yields no item or no adapter.
                val bindItem = newItem.second as BindingItem<*>? ?: return
                val selectionExtension = newItem.first as ItemAdapter? ?: return

                bindItem.isSelected = true
                // The row at this position is rebound so it shows the new state.
                adapter.notifyItemChanged(position)
                selectionListener?.onSelectionChanged(bindItem, true)
            }
        } else {
            val selections = ItemSet(0)
            adapter.recursive(DecodeUtils(selections, 27), 0, false)

            // Keep the clicked item out of the collected selections
            selections.remove(item)
            // The second pass gets the collected selections without the clicked item.
            adapter.recursive(ItemPair(selections, this), 0, false)

            // Update the selection state and invoke the selectionListener callback
            val selected = !isSelected
            // Both the item and its view get the new state, so the view shows it without a rebind.
            item.isSelected = selected
            view.isSelected = selected

            selectionListener?.onSelectionChanged(item, selected)
        }
    }

    /**
     * Deselects the given item and notifies the adapter about the change.
     */
    fun deselectItem(selectedItem: BindingItem<*>, defaultPosition: Int, nullSafeIterator: MutableIterator<BindingItem<*>>?) {
        // The flag is cleared first. A given iterator also drops the item from the collection it
        // walks.
        selectedItem.isSelected = false
        nullSafeIterator?.remove()

        // A negative position notifies no row, and only the item's flag changes.
        if (defaultPosition >= 0) {
            fastAdapter.notifyItemChanged(defaultPosition)
        }

        selectionListener?.let { }
    }

    /**
     * Unused methods from AdapterExtension interface.
     */
    override fun onClick(view: View, fastAdapter: FastAdapter, item: BindingItem<*>) {}
    override fun onClear() {}
    override fun onTouch(v: View, event: MotionEvent, fastAdapter: FastAdapter, item: BindingItem<*>) {}
    override fun onItemRangeChanged(position: Int, itemCount: Int) {}
}
