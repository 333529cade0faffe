/*
 * Turns a view type id into an inflated binding and the matching view holder for the insights
 * list. Each branch inflates its layout from the parent's context, wraps the binding in one holder
 * type and returns it to the caller, which binds data later. The ids match those given by the list
 * item types, so insight_item rows get NewInsightViewHolder, while item_insight_model rows get
 * InsightViewHolder from the insight details widget. Any id not listed throws, so a new item type
 * needs its own branch here.
 */
package de.landetro.insights.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import de.landetro.common.databinding.ItemPaginationLoadingBinding
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.PaginationLoadingViewHolder
import de.landetro.common.view.recyclerview.ViewHolderTypeFactory
import de.landetro.insights.R
import de.landetro.insights.databinding.InsightItemBinding
import de.landetro.insights.databinding.ItemInsightBinding
import de.landetro.insights.databinding.ItemInsightLoadingBinding
import de.landetro.insights.databinding.ItemInsightLoadingHeaderBinding
import de.landetro.insights.databinding.ItemInsightSortingBinding
import de.landetro.insights.databinding.ItemSeenInsightHeaderBinding
import de.landetro.insights.ui.insightdetails.widget.InsightViewHolder

class InsightsTypeFactory : ViewHolderTypeFactory {

    override fun create(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // One inflater per call, taken from the parent so the parent's theme applies to the
        // layout.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.id.insight_item -> {
                // attachToParent is false in every branch because the list attaches the returned
                // view itself.
                val binding = ItemInsightBinding.inflate(inflater, parent, false)
                NewInsightViewHolder(binding)
            }
            R.id.insight_sorting_item -> {
                val binding = ItemInsightSortingBinding.inflate(inflater, parent, false)
                InsightSortingViewHolder(binding)
            }
            R.id.insight_loading_item -> {
                val binding = ItemInsightLoadingBinding.inflate(inflater, parent, false)
                InsightLoadingViewHolder(binding)
            }
            R.id.seen_insight_header_item -> {
                val binding = ItemSeenInsightHeaderBinding.inflate(inflater, parent, false)
                SeenInsightHeaderViewHolder(binding)
            }
            // The pagination loading row uses the shared common layout and holder, not an insights
            // one.
            R.id.item_pagination_loading -> {
                val binding = ItemPaginationLoadingBinding.inflate(inflater, parent, false)
                PaginationLoadingViewHolder(binding)
            }
            R.id.insight_loading_header_item -> {
                val binding = ItemInsightLoadingHeaderBinding.inflate(inflater, parent, false)
                InsightLoadingHeaderViewHolder(binding)
            }
            R.id.item_insight_model -> {
                val binding = InsightItemBinding.inflate(inflater, parent, false)
                InsightViewHolder(binding)
            }
            else -> throw UnsupportedOperationException("no viewHolder found")
        }
    }
}
