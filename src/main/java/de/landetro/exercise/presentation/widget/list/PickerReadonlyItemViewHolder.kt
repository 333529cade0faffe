/*
 * Renders one read-only picker option. Its enabled state and leading check icon both follow
 * isSelected.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.R
import de.landetro.exercise.databinding.PickerReadonlyItemItemBinding

class PickerReadonlyItemViewHolder(private val binding: PickerReadonlyItemItemBinding) :
    BaseViewHolder<PickerReadonlyItemItem>(binding.root) {

    override fun bind(model: PickerReadonlyItemItem, clickListener: ItemClickListener) {
        binding.text.run {
            isEnabled = model.model.isSelected
            text = model.model.title
            // A resource id of 0 means no drawable, so unselected options show no icon, and the
            // other three sides stay empty.
            setCompoundDrawablesWithIntrinsicBounds(if (model.model.isSelected) R.drawable.exercise_picker_readonly_check else 0, 0, 0, 0)
        }
    }
}
