/*
 * Binds a free-text input row whose hint is the item content and whose every text change is pushed
 * to the item's listener under the item's identifier. The holder keeps the last watcher it added
 * so the next bind can remove it, and setup toggles the previous-answers button.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.extensions.hide
import de.landetro.common.extensions.show
import app.ui.SimpleTextWatcher
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.data.ItemModelListener
import de.landetro.exercise.databinding.TextviewItemBinding

class TextviewViewHolder(private val binding: TextviewItemBinding) : BaseViewHolder<TextviewItem>(binding.root) {

    /**
     * Holds the watcher added by the most recent bind; it is null before the first bind.
     */
    private var textWatcher: SimpleTextWatcher? = null

    override fun bind(model: TextviewItem, clickListener: ItemClickListener) {
        binding.apply {
            val itemModel = model.model
            setup(answers, itemModel)

            input.hint = itemModel.item.content
            // Removing the old watcher first keeps a reused input from also writing into the
            // previous item's identifier.
            textWatcher?.let { input.removeTextChangedListener(it) }
            val watcher = object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    itemModel.listener?.setInput(hashMapOf(itemModel.item.identifier to s.toString()))
                    // The next button follows whether the text is empty: typing "a" gives true,
                    // and deleting it again gives false.
                    itemModel.listener?.handleNextButtonVisibility(s.isNotEmpty())
                }
            }
            input.addTextChangedListener(watcher)
            textWatcher = watcher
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
