/*
 * Fills an author row with a circular image loaded from the item's image URL, plus title, subtitle
 * and content text, and routes click-area taps to clicked.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.extensions.loadUrlAsCircle
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.data.clicked
import de.landetro.exercise.databinding.AuthorItemBinding

class AuthorViewHolder(
    private val binding: AuthorItemBinding
) : BaseViewHolder<AuthorItem>(binding.root) {

    override fun bind(model: AuthorItem, clickListener: ItemClickListener) {
        model.model.apply {
            listener?.apply {
                binding.clickView.setListener {
                    // Unlike the other rows, this one passes hasInteraction to clicked along with
                    // the listener.
                    it.clicked(this, hasInteraction)
                }
            }

            binding.image.loadUrlAsCircle(item.image)
            binding.title.text = item.title
            binding.subtitle.text = item.subtitle
            binding.content.text = item.content
        }
    }
}
