/*
 * Holder for fallback rows; bind is empty, so the inflated layout shows as is and no click
 * listener is wired.
 */
package de.landetro.exercise.presentation.widget.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.databinding.FallbackItemBinding

class FallbackViewHolder(binding: FallbackItemBinding) : BaseViewHolder<FallbackItem>(binding.root) {
    override fun bind(
        model: FallbackItem,
        clickListener: ItemClickListener
    ) {
    }
}
