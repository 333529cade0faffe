/*
 * Holder for LoadingItemBig; bind does nothing, so the inflated layout shows unchanged.
 */
package de.landetro.common.view.recyclerview

import de.landetro.common.databinding.LoadingItemBigBinding

class LoadingItemBigViewHolder(
    val binding: LoadingItemBigBinding,
) : BaseViewHolder<LoadingItemBig>(binding.root) {

    override fun bind(model: LoadingItemBig, clickListener: ItemClickListener) {

    }
}
