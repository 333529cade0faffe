/*
 * Binds one picker option. It shows its title and, on tap, reports a single-element list holding
 * that option's title and value.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.databinding.PickerItemItemBinding

class PickerItemViewHolder(private val binding: PickerItemItemBinding) :
    BaseViewHolder<PickerItemItem>(binding.root) {

    /**
     * The adapter's listener must implement PickerListener, since the tap handler casts it with as
     * and would throw ClassCastException otherwise.
     */
    override fun bind(model: PickerItemItem, clickListener: ItemClickListener) {
        val itemModel = model.model

        // Root click
        binding.root.setOnClickListener {
            (clickListener as PickerListener).onItemClicked(listOf(PickerAnswer(itemModel.title, itemModel.value)))
        }

        // Text
        binding.text.setTextWithVisibility(itemModel.title)
    }
}
