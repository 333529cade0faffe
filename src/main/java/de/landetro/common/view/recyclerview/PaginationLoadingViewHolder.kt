/*
 * Holder for PaginationLoadingItem; bind ignores both the model and the listener, leaving the
 * inflated layout as it is.
 */
package de.landetro.common.view.recyclerview

import de.landetro.common.databinding.ItemPaginationLoadingBinding

class PaginationLoadingViewHolder(
    val binding: ItemPaginationLoadingBinding,
) : BaseViewHolder<PaginationLoadingItem>(binding.root) {

    override fun bind(model: PaginationLoadingItem, clickListener: ItemClickListener) {

    }
}
