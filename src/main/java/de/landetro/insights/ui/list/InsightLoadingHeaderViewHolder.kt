/*
 * Holds the view for the loading header row, which shows its inflated layout unchanged.
 */
package de.landetro.insights.ui.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.insights.databinding.ItemInsightLoadingHeaderBinding

class InsightLoadingHeaderViewHolder(val binding: ItemInsightLoadingHeaderBinding) :
    BaseViewHolder<InsightLoadingHeaderItem>(binding.root) {

    /**
     * Nothing is bound, so a reused holder keeps its layout exactly as it was inflated.
     */
    override fun bind(model: InsightLoadingHeaderItem, clickListener: ItemClickListener) {
    }
}
