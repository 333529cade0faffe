/*
 * Binds a HomeworkItem by attaching the model's listener to the click view, if there is one, and
 * filling the title and content views from the wrapped item.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.data.clicked
import de.landetro.exercise.databinding.HomeworkItemBinding

class HomeworkViewHolder(private val binding: HomeworkItemBinding) :
    BaseViewHolder<HomeworkItem>(binding.root) {

    override fun bind(model: HomeworkItem, clickListener: ItemClickListener) {
        val itemModel = model.model
        // A null listener skips this wiring; clicks pass the listener and the hasInteraction flag
        // on to clicked.
        itemModel.listener?.also { listener ->
            binding.clickView.setListener { it.clicked(listener, itemModel.hasInteraction) }
        }
        binding.title.setText(itemModel.item.title)
        binding.content.setText(itemModel.item.content)
    }
}
