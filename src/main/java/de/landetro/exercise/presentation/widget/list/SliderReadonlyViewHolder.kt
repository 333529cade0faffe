/*
 * Binds a read-only slider row. It shows the title in the model's text color, wires an optional
 * row click, and shows or hides the previous-answers button. It prints the item's min and max as
 * text and sets a disabled seek bar from the stored string value. Parsing goes through
 * seekBarValue, so a value that is not a number still binds, at zero.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.extensions.hide
import de.landetro.common.extensions.show
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.data.ItemModelListener
import de.landetro.exercise.data.clicked
import de.landetro.exercise.databinding.SliderReadonlyItemBinding

class SliderReadonlyViewHolder(private val binding: SliderReadonlyItemBinding) :
    BaseViewHolder<SliderReadonlyItem>(binding.root) {
    override fun bind(model: SliderReadonlyItem, clickListener: ItemClickListener) {
        with(binding) {
            val itemModel = model.model
            answers.setup(itemModel)
            itemModel.listener?.let {
                clickView.setListener { view -> view.clicked(it, itemModel.hasInteraction) }
            }
            title.setTextColor(itemModel.textColor)
            title.text = itemModel.item.title
            // min and max are printed only as labels; the seek bar's range is the layout's fixed
            // 0..10 scale.
            min.text = itemModel.item.min.toString()
            max.text = itemModel.item.max.toString()
            // The seek bar is disabled so the stored answer can be seen but not dragged to a new
            // value.
            seekBar.isEnabled = false
            seekBar.value = seekBarValue(itemModel.item.value)
        }
    }

    private fun FontButton.setup(model: ItemModelListener) {
        // A tap asks the listener, if one is set, to open earlier answers for this item's
        // identifier.
        if (model.item.previousAnswerButton) {
            show()
            setOnClickListener {
                model.listener?.openAnswers(model.item.identifier)
            }
        } else {
            hide()
        }
    }

    // Falls back to 0 when the stored value is not a number
    private fun seekBarValue(value: String): Float {
        // For example, "7.5" gives 7.5f, while "abc" makes toFloat throw and the catch gives 0f.
        return try {
            value.toFloat()
        } catch (e: NumberFormatException) {
            0f
        }
    }
}
