/*
 * Binds a read-only text row that shows a title and content from the item, with the title in the
 * model's color. setup shows the previous-answers button only when the item asks for it, and the
 * row's click view is wired only when the model has a listener.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.extensions.hide
import de.landetro.common.extensions.show
import de.landetro.common.view.customfont.FontButton
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.data.ItemModelListener
import de.landetro.exercise.data.clicked
import de.landetro.exercise.databinding.TextviewReadonlyItemBinding

class TextviewReadonlyViewHolder(private val binding: TextviewReadonlyItemBinding) : BaseViewHolder<TextviewReadonlyItem>(binding.root) {

    override fun bind(model: TextviewReadonlyItem, clickListener: ItemClickListener) {
        binding.apply {
            val itemModel = model.model
            setup(answers, itemModel)

            // The same listener opens answers from the button and also receives clicks through
            // clicked, together with hasInteraction.
            itemModel.listener?.let { listener ->
                clickView.setListener { it.clicked(listener, itemModel.hasInteraction) }
            }
            title.setTextColor(itemModel.textColor)
            title.text = itemModel.item.title
            content.text = itemModel.item.content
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
