/*
 * Holds the view for a loading placeholder row, which needs no data from its item.
 */
package de.landetro.insights.ui.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.insights.databinding.ItemInsightLoadingBinding

class InsightLoadingViewHolder(val binding: ItemInsightLoadingBinding) :
    BaseViewHolder<InsightLoadingItem>(binding.root) {

    /**
     * Empty on purpose in effect: the placeholder layout looks the same for every row.
     */
    override fun bind(model: InsightLoadingItem, clickListener: ItemClickListener) {
    }
}
