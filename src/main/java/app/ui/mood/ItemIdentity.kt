package app.ui.mood

import app.adapter2.BindingItem

/** Maps a list item to itself. */
object ItemIdentity : (BindingItem) -> BindingItem {
    /**
     * Returns the same instance unchanged; nothing is copied.
     */
    override fun invoke(it: BindingItem): BindingItem = it
}
