/*
 * Fills the details header row from a DetailsHeader by passing each nullable field to a shared
 * view extension.
 */
package de.landetro.results.ui.result.details.list

import de.landetro.common.extensions.loadUrl
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.databinding.DetailsHeaderViewBinding

class DetailsHeaderViewHolder(val binding: DetailsHeaderViewBinding) :
    BaseViewHolder<DetailsHeaderItem>(binding.root) {

    override fun bind(model: DetailsHeaderItem, clickListener: ItemClickListener) {
        binding.detailsHeaderTitle.setTextWithVisibility(model.model.title)
        binding.details.setTextWithVisibility(model.model.details)
        // The icon url may be null and is handed to loadUrl unchanged.
        binding.icon.loadUrl(model.model.icon)
    }
}
