/*
 * Binds an ImageItem by wiring the click view to the model's listener, when one is set, and
 * loading the item's image into the image view through loadUrl.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.extensions.loadUrl
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.data.clicked
import de.landetro.exercise.databinding.ImageItemBinding

class ImageViewHolder(private val binding: ImageItemBinding) : BaseViewHolder<ImageItem>(binding.root) {

    override fun bind(model: ImageItem, clickListener: ItemClickListener) {
        val itemModel = model.model
        // The hasInteraction flag travels with each click so that clicked can act on it.
        itemModel.listener?.also { listener ->
            binding.clickView.setListener { it.clicked(listener, itemModel.hasInteraction) }
        }
        binding.image.loadUrl(itemModel.item.image)
    }
}
