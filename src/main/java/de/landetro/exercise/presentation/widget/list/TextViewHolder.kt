/*
 * Binds a plain text row the same way as the subheadline row: color and content come from the
 * model, and a click handler is added only when a navigation listener exists.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.data.ItemModelNavigation
import de.landetro.exercise.data.clicked
import de.landetro.exercise.databinding.TextItemBinding

class TextViewHolder(private val binding: TextItemBinding) : BaseViewHolder<TextItem>(binding.root) {

    override fun bind(model: TextItem, clickListener: ItemClickListener) {
        binding.apply {
            val itemModel: ItemModelNavigation = model.model
            // A click hands the navigation listener and hasInteraction to clicked; with no
            // listener, this step is skipped.
            itemModel.listener?.let { navigation ->
                clickView.setListener { it.clicked(navigation, itemModel.hasInteraction) }
            }

            text.setTextColor(itemModel.textColor)
            text.setTextWithVisibility(itemModel.item.content)
        }
    }
}
