/*
 * Holds the answers header row, whose layout is static, so binding sets nothing and ignores the
 * click listener.
 */
package de.landetro.results.ui.result.details.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.results.databinding.DetailsAnswersHeaderViewBinding

class DetailsAnswersHeaderViewHolder(val binding: DetailsAnswersHeaderViewBinding) :
    BaseViewHolder<DetailsAnswersHeaderItem>(binding.root) {

    override fun bind(model: DetailsAnswersHeaderItem, clickListener: ItemClickListener) {
        // No action needed
    }
}
