/*
 * Shows a sorting row's label by writing the item's string resource into the root view.
 */
package de.landetro.insights.ui.list

import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.insights.databinding.ItemInsightSortingBinding

class InsightSortingViewHolder(val binding: ItemInsightSortingBinding) :
    BaseViewHolder<InsightSortingItem>(binding.root) {

    override fun bind(model: InsightSortingItem, clickListener: ItemClickListener) {
        // The root view itself takes the text, so the layout has no child to look up.
        binding.root.setText(model.text)
    }
}
