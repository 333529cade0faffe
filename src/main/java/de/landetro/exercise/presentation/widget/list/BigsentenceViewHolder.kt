/*
 * Shows a single coloured text block from the item's content and, when the model has a listener,
 * forwards click-area taps to clicked.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.data.clicked
import de.landetro.exercise.databinding.BigsentenceItemBinding

class BigsentenceViewHolder(
    private val binding: BigsentenceItemBinding
) : BaseViewHolder<BigsentenceItem>(binding.root) {

    override fun bind(model: BigsentenceItem, clickListener: ItemClickListener) {
        model.model.apply {
            // Skipped when listener is null, so this bind sets no handler on the click area.
            listener?.apply {
                binding.clickView.setListener { it.clicked(this) }
            }

            binding.text.setTextColor(textColor)
            binding.text.setTextWithVisibility(item.content)
        }
    }
}
