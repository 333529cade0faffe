package de.landetro.gallalix.gallalix.adapter.items

import de.landetro.common.extensions.disableLongClickAccessibility
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.databinding.ItemGallalixTagBinding
import de.landetro.gallalix.gallalix.adapter.listeners.GallalixItemSelectionListener

class GallalixTagViewHolder(val binding: ItemGallalixTagBinding) : BaseViewHolder<GallalixTagItem>(binding.root) {

    override fun bind(model: GallalixTagItem, clickListener: ItemClickListener) {
        binding.tag.apply {
            disableLongClickAccessibility()
            configure(model.model, clickListener, model.isRemovable)
            isSelected = model.model.isSelected
            // The click reports the opposite of the current selection and leaves the model
            // unchanged. Throws ClassCastException if the listener is not a
            // GallalixItemSelectionListener.
            setOnClickListener {
                (clickListener as GallalixItemSelectionListener).onSelectMoodTag(tags = model, isSelected = !model.model.isSelected)
                // The listener changes the tag in place, which the list doesn't redraw: the row shows it.
                isSelected = model.model.isSelected
            }
        }
    }
}
