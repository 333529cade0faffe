package de.landetro.exercise.presentation.widget.list

import de.landetro.common.extensions.hide
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.extensions.show
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.data.clicked
import de.landetro.exercise.data.introTooltipAnimation
import de.landetro.exercise.databinding.IntroItemBinding

class IntroViewHolder(private val binding: IntroItemBinding) :
    BaseViewHolder<IntroItem>(binding.root) {

    override fun bind(model: IntroItem, clickListener: ItemClickListener) {
        val itemModel = model.model

        // Only the first page shows the tooltip and starts its animation. The else branch hides it
        // again when a view is reused for a later page.
        if(itemModel.isFirstPage) {
            binding.tooltip.show()
            binding.image.introTooltipAnimation()
        } else {
            binding.tooltip.hide()
        }

        itemModel.listener?.also { listener ->
            binding.clickView.setListener { it.clicked(listener) }
        }

        // One model colour drives all three labels, so they always match each other.
        val textColor = itemModel.textColor
        binding.continueLabel.setTextColor(textColor)
        binding.title.setTextColor(textColor)
        binding.subtitle.setTextColor(textColor)

        binding.title.setTextWithVisibility(itemModel.item.title)
        binding.subtitle.setTextWithVisibility(itemModel.item.subtitle)
    }
}
