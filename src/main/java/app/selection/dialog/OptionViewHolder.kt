/*
 * Binds one of two item kinds into the same button layout, chosen by the viewType fixed at
 * construction. viewType 0 expects an OptionItem and shows its title; any other value expects a
 * LanguageItem and shows the language display name. In both cases the second button gets a
 * DispatchingClickListener built from the click listener, a code (19 for options, 28 for
 * languages) and the item.
 */
package app.selection.dialog

import app.binding.ButtonBinding
import app.discover.list.BindableViewHolder
import app.discover.list.ClickListener
import app.discover.list.ListItem
import app.cytatix.LanguageItem
import exercise.ui.DispatchingClickListener

class OptionViewHolder(
    val binding: ButtonBinding,
    val viewType: Int
) : BindableViewHolder(binding.root, 0) {

    override fun bind(item: ListItem, clickListener: ClickListener) {
        // If the item does not match the viewType, the cast in the chosen branch throws
        // ClassCastException.
        if (viewType == 0) {
            item as OptionItem

            with(binding.secondButton) {
                //Update content.
                text = item.model.title

                //Add listener.
                val listener = DispatchingClickListener(
                    clickListener,
                    19,
                    item
                )
                setOnClickListener(listener)
            }
        } else {
            item as LanguageItem

            // For languages, the click listener and the text both go on the second button.
            with(binding.secondButton) {
                //Add listener.
                val listener = DispatchingClickListener(
                    clickListener,
                    28,
                    item
                )
                setOnClickListener(listener)
            }

            with(binding.secondButton)
            {
                //Update content.
                text = item.language.displayName
            }
        }
    }
}
