/*
 * Shows a read-only picker option as a single text view whose enabled state and trailing check
 * mark both follow the model's selection.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.R
import de.landetro.exercise.databinding.MultipickerReadonlyItemItemBinding

class MultipickerReadonlyItemViewHolder(private val binding: MultipickerReadonlyItemItemBinding) :
    BaseViewHolder<MultipickerReadonlyItemItem>(binding.root) {

    override fun bind(model: MultipickerReadonlyItemItem, clickListener: ItemClickListener) {
        with(binding.root) {
            // Options that are not selected render as disabled.
            isEnabled = model.model.isSelected
            text = model.model.title
            // Only the right slot gets a drawable, and 0 clears it, so an unselected row reused
            // after a selected one loses the check.
            setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                if (model.model.isSelected) R.drawable.exercise_picker_readonly_check else 0, 0
            )
        }
    }
}
