/*
 * Shows the typing layout as inflated; bind does nothing because TypingItem carries no data, and
 * the binding is not kept.
 */
package de.landetro.selmevo.presentation.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.selmevo.databinding.ViewTypingBinding

class TypingViewHolder(binding: ViewTypingBinding) : BaseViewHolder<TypingItem>(binding.root) {
    override fun bind(model: TypingItem, clickListener: ItemClickListener) {
    }
}
