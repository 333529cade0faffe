/*
 * Binds a dialogue thought entry. When the item has a position, that position and the item type
 * choose the text background, and the position sets the text's start and end margins. The holder
 * then wires the click view to any listener and shows the content.
 */
package de.landetro.exercise.presentation.widget.list

import androidx.constraintlayout.widget.ConstraintSet
import de.landetro.common.extensions.backgroundDrawable
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.R
import de.landetro.exercise.data.Position
import de.landetro.exercise.data.clicked
import de.landetro.exercise.databinding.DialogueThoughtItemBinding

internal class DialogueThoughtViewHolder(private val binding: DialogueThoughtItemBinding) :
    BaseViewHolder<DialogueThoughtItem>(binding.root) {

    override fun bind(model: DialogueThoughtItem, clickListener: ItemClickListener) {
        val itemModel = model.model

        // With a null position, the background and margins are left alone, so a recycled view
        // keeps the ones from its previous bind.
        itemModel.item.position?.let {
            binding.text.backgroundDrawable(it.background(itemModel.item.type))
            setMargins(binding, it)
        }

        itemModel.listener?.let {
            binding.clickView.setListener { view -> view.clicked(it, itemModel.hasInteraction) }
        }

        binding.text.setTextWithVisibility(itemModel.item.content)
    }

    private fun setMargins(binding: DialogueThoughtItemBinding, position: Position) {
        val constraintSet = ConstraintSet()
        // Cloning copies the container's current constraints, so applying the set back changes
        // only the two text margins.
        constraintSet.clone(binding.container)

        val viewId = R.id.text
        val context = binding.container.context

        constraintSet.setMargin(viewId, ConstraintSet.START, context.dimen(position.startMargin()))
        constraintSet.setMargin(viewId, ConstraintSet.END, context.dimen(position.endMargin()))
        constraintSet.applyTo(binding.container)
    }
}
