/*
 * Binds the intro entry, whose image runs a tooltip animation only on the first page. Each bind
 * first stops the animators from an earlier bind and restores the image. It then shows or hides
 * the tooltip, wires the click listener and applies the model's text color to all three labels.
 */
package de.landetro.exercise.presentation.widget.list

import android.animation.ObjectAnimator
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

    /**
     * Holds the animators from the last first-page bind and stays null until such a bind.
     */
    private var tooltipAnimations: List<ObjectAnimator>? = null

    override fun bind(model: IntroItem, clickListener: ItemClickListener) {
        val itemModel = model.model

        // Holders are reused, so an animation still running from an earlier item must stop before
        // this item is shown.
        tooltipAnimations?.forEach { it.cancel() }
        // Resets scale and alpha to 1 so the image does not keep values left by a cancelled
        // animation.
        binding.image.apply { scaleX = 1f; scaleY = 1f; alpha = 1f }
        if(itemModel.isFirstPage) {
            binding.tooltip.show()
            tooltipAnimations = binding.image.introTooltipAnimation()
        } else {
            binding.tooltip.hide()
        }

        // Unlike the other holders, this one passes no hasInteraction flag to clicked.
        itemModel.listener?.also { listener ->
            binding.clickView.setListener { it.clicked(listener) }
        }

        val textColor = itemModel.textColor
        binding.continueLabel.setTextColor(textColor)
        binding.title.setTextColor(textColor)
        binding.subtitle.setTextColor(textColor)

        binding.title.setTextWithVisibility(itemModel.item.title)
        binding.subtitle.setTextWithVisibility(itemModel.item.subtitle)
    }
}
