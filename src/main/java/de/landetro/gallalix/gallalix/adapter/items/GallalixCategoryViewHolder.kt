package de.landetro.gallalix.gallalix.adapter.items

import de.landetro.common.extensions.disableClickAccessibility
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.databinding.ItemGallalixCategoryBinding
import de.landetro.gallalix.gallalix.adapter.listeners.GallalixItemListener

class GallalixCategoryViewHolder(val binding: ItemGallalixCategoryBinding) :
    BaseViewHolder<GallalixCategoryItem>(binding.root) {

    override fun bind(model: GallalixCategoryItem, clickListener: ItemClickListener) {

        // Clicks are handled by the child views, so the root is kept out of click accessibility.
        binding.root.disableClickAccessibility()

        binding.title.setText(model.model.title)
        binding.add.handleVisibility(model.model.addTag)
        // Assumes the adapter's listener implements GallalixItemListener; any other listener
        // makes this click throw ClassCastException. The full tag list and custom scale are read
        // at click time.
        binding.add.setOnClickListener {
            (clickListener as GallalixItemListener).onAddMoodTagClicked(
                tags = model.model.allTags(),
                customTagScale = model.model.customTagScale,
            )
        }
    }
}
