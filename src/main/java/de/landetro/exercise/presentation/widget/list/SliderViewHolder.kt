/*
 * Binds a slider row: the min and max labels come from the item, setup shows or hides the
 * previous-answers button, and the slider value goes to the item's listener only when a touch
 * ends. Each bind replaces the touch listener, so the holder can be reused safely across items.
 */
package de.landetro.exercise.presentation.widget.list

import com.google.android.material.slider.Slider
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.show
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.data.ItemModelListener
import de.landetro.exercise.databinding.SliderItemBinding

class SliderViewHolder(private val binding: SliderItemBinding) : BaseViewHolder<SliderItem>(binding.root) {

    override fun bind(model: SliderItem, clickListener: ItemClickListener) {
        binding.apply {
            val itemModel = model.model
            setup(answers, itemModel)
            min.text = itemModel.item.min.toString()
            max.text = itemModel.item.max.toString()

            // Without clearing, a recycled holder would stack listeners and also report values
            // under the identifiers of earlier items.
            seekBar.clearOnSliderTouchListeners()
            seekBar.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) { // Do nothing
                }
                override fun onStopTrackingTouch(slider: Slider) {
                    // Sends a one-entry map of the identifier to the slider's Float value, then
                    // always asks for the next button to be shown.
                    itemModel.listener?.setInput(hashMapOf(itemModel.item.identifier to slider.value))
                    itemModel.listener?.handleNextButtonVisibility(true)
                }
            })
        }
    }

    private fun setup(button: FontButton, model: ItemModelListener) {
        if (model.item.previousAnswerButton) {
            button.show()
            button.setOnClickListener { model.listener?.openAnswers(model.item.identifier) }
        } else {
            button.hide()
        }
    }
}
