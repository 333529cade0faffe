/*
 * Binds one selectable option. The switch shows the model's selection and title, and a tap on the
 * row reports the option's position and answer to the adapter's listener.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.extensions.landetroTypeface
import de.landetro.common.style.LandetroTypeface
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.databinding.MultipickerItemItemBinding

class MultipickerItemViewHolder(private val binding: MultipickerItemItemBinding) :
    BaseViewHolder<MultipickerItemItem>(binding.root) {

    override fun bind(model: MultipickerItemItem, clickListener: ItemClickListener) {
        binding.switchItem.landetroTypeface(LandetroTypeface.BODY)

        val pickerModel = model.model
        // The checked state comes only from the model, and the tap handler below reports the tap
        // but does not flip it.
        binding.switchItem.isChecked = pickerModel.isSelected

        // The listener passed in must be a MultipickerListener, or the cast throws on tap.
        // absoluteAdapterPosition is read at tap time, not at bind time.
        binding.root.setOnClickListener {
            (clickListener as MultipickerListener)
                .onItemClicked(
                    absoluteAdapterPosition,
                    PickerAnswer(pickerModel.title, pickerModel.value)
                )
        }

        binding.switchItem.text = pickerModel.title
    }
}
