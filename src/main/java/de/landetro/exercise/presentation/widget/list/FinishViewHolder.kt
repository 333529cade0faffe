/*
 * Binds the closing feedback row: a good tap rates 1 and finishes the exercise, while a bad tap
 * rates 0 and swaps the buttons for a text input whose changes are sent on as feedback. Each
 * callback goes through itemModel.listener and is skipped when that listener is null.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.extensions.hide
import de.landetro.common.extensions.hideKeyboard
import de.landetro.common.extensions.show
import de.landetro.common.extensions.showKeyboard
import app.ui.SimpleTextWatcher
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.databinding.FinishItemBinding
import de.landetro.exercise.presentation.widget.ClickedArea

class FinishViewHolder(private val binding: FinishItemBinding) : BaseViewHolder<FinishItem>(binding.root) {
    /**
     * Kept so that a later bind can detach the previous watcher from the same input before it adds
     * a new one.
     */
    private var textWatcher: SimpleTextWatcher? = null

    override fun bind(model: FinishItem, clickListener: ItemClickListener) {
        val itemModel = model.model

        with(itemModel.textColor) {
            binding.finishTitle.setTextColor(this)
            binding.inputTitle.setTextColor(this)
        }

        with(binding) {
            good.setOnClickListener {
                itemModel.listener?.setFeedbackRating(1)
                itemModel.listener?.finishExercise()
            }

            bad.setOnClickListener {
                itemModel.listener?.setFeedbackRating(0)
                buttonsContainer.hide()
                finishTitle.hide()
                inputContainer.show()
                input.showKeyboard()
            }

            // Without this removal, each rebind of a recycled holder would stack another watcher,
            // and one keystroke would also reach the listeners of earlier bound items.
            textWatcher?.let { input.removeTextChangedListener(it) }
            textWatcher = object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    itemModel.listener?.setFeedback(s.toString())
                    itemModel.listener?.handleNextButtonVisibility(s.isNotEmpty())
                }
            }.also { input.addTextChangedListener(it) }

            clickView.setListener {
                // Other clicked areas are ignored; the keyboard is closed before moving to the
                // previous page.
                if (it == ClickedArea.Previous) {
                    binding.input.hideKeyboard()
                    itemModel.listener?.openPreviousPage()
                }
            }
        }
    }
}
