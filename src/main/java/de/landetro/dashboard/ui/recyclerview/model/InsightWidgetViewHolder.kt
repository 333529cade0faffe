/*
 * Renders the dashboard's insight card: a horizontally scrolling list of insights, with loading,
 * empty and error views. The init block sets up spacing and snapping on the inner list once per
 * holder. bind then sets each view's visibility from the item's isLoading, errorType and insights
 * fields. It routes clicks to the listener, cast to DashboardItemClickListener, so a listener of
 * another type throws ClassCastException on bind.
 */
package de.landetro.dashboard.ui.recyclerview.model

import androidx.recyclerview.widget.LinearSnapHelper
import de.landetro.common.extensions.dimen
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.view.HorizontalSpaceItemDecoration
import de.landetro.common.view.recyclerview.BaseListAdapter
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.core.data.api.ErrorType
import de.landetro.dashboard.R
import de.landetro.dashboard.databinding.ItemInsightWidgetBinding
import de.landetro.dashboard.model.WidgetType
import de.landetro.dashboard.ui.recyclerview.DashboardTypeFactoryImpl
import de.landetro.dashboard.ui.recyclerview.listener.DashboardItemClickListener
import de.landetro.insights.data.Insight
import de.landetro.insights.ui.list.InsightItem

class InsightWidgetViewHolder(val binding: ItemInsightWidgetBinding) :
    BaseViewHolder<InsightWidgetItem>(binding.root) {

    /**
     * Runs once per holder, so rebinding does not stack another spacing decoration on the list
     * each time.
     */
    init {
        val margin = binding.root.dimen(R.dimen.insight_badge_margin)
        binding.insightList.addItemDecoration(HorizontalSpaceItemDecoration(margin))
        // Makes a fling settle with one insight aligned instead of stopping mid-item.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.insightList)
    }

    override fun bind(model: InsightWidgetItem, clickListener: ItemClickListener) {
        val listener = clickListener as DashboardItemClickListener

        binding.cardTitle.setOnClickListener { listener.onInsightHeadlineClicked() }
        binding.loading.handleVisibility(model.isLoading)
        // The uncast listener is handed to the inner adapter, so insight item clicks go through
        // the generic ItemClickListener.
        setInsightList(model.insights?.insights, clickListener)

        // Runs after the list is set; the empty view stays hidden while loading or when an error
        // is present.
        setEmptyState(model.insights?.insights, model.errorType, model.isLoading, listener)
        setErrorState(model.errorType, listener)
    }

    private fun setEmptyState(
        insights: List<Insight>?,
        errorType: ErrorType? = null,
        isLoading: Boolean = false,
        clickListener: DashboardItemClickListener
    ) {
        // The empty view is configured and its callback rewired on every bind, even when it ends
        // up hidden.
        with(binding.emptyState) {
            configure(widgetType = WidgetType.INSIGHT)
            seeAllAnswers { clickListener.onInsightEmptyCardClicked() }
            // Only shown once a loaded list turned out empty
            handleVisibility(insights?.isEmpty() == true && errorType == null && !isLoading)
        }
    }

    private fun setErrorState(
        errorType: ErrorType? = null,
        clickListener: DashboardItemClickListener
    ) {
        with(binding.errorView) {
            // Depends only on errorType, so the error view and the loading spinner can both be
            // visible at once.
            handleVisibility(errorType != null)
            configure(R.string.insight_error_message)
            retry { clickListener.onRetryClicked() }
        }
    }

    private fun setInsightList(insights: List<Insight>?, clickListener: ItemClickListener) {
        // Null insights become an empty list, so a rebind without data still clears the previous
        // items.
        val list = insights?.map { InsightItem(it) } ?: emptyList()
        // A fresh adapter is built on each bind, so the new list is not diffed against the one
        // shown before.
        binding.insightList.adapter = BaseListAdapter(DashboardTypeFactoryImpl(), clickListener)
            .apply { submitList(list) }
    }
}
