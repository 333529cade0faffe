/*
 * Binds one scale value to a button that shows its title. A tap casts the adapter's listener to
 * MoodScaleListener and reports the value, so any other listener type fails with a
 * ClassCastException.
 */
package de.landetro.gallalix.gallalix.widget

import de.landetro.common.databinding.ItemBottomDialogButtonListBinding
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.gallalix.gallalix.adapter.listeners.MoodScaleListener

class GallalixScaleViewHolder(val binding: ItemBottomDialogButtonListBinding) :
    BaseViewHolder<GallalixScaleItem>(binding.root) {

    override fun bind(model: GallalixScaleItem, clickListener: ItemClickListener) {
        binding.button.apply {
            text = model.model.title
            setOnClickListener { (clickListener as MoodScaleListener).onScaleClick(model.model) }
        }
    }
}
