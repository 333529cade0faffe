/*
 * Supplies a shared RecyclerView adapter for insight suggestion lists, built on a fixed list of
 * InsightPageSuggestion items. Subclasses only pick the row layout through getViewHolder. Each
 * holder's bind sets its title and installs a click handler. A click logs an analytics event,
 * tagged with the holder's getType string and the item's deeplinkId, and then forwards the item to
 * the listener.
 */
package de.landetro.insights.ui.insightdetails.widget

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import de.landetro.common.extensions.setTextWithVisibility
import de.landetro.insights.R
import de.landetro.insights.data.InsightPageSuggestion
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

internal abstract class BaseAdapter(
    private val items: List<InsightPageSuggestion>
) : RecyclerView.Adapter<BaseAdapter.BaseViewHolder>() {
    /**
     * viewType is ignored, so every row of one adapter uses the single holder kind returned by
     * getViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = getViewHolder(parent)

    abstract fun getViewHolder(parent: ViewGroup): BaseViewHolder

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    internal abstract class BaseViewHolder(
        view: View,
        private val listener: (InsightPageSuggestion) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws while the holder is being built if the inflated layout has no view with
         * R.id.title.
         */
        val title: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.title)!!

        abstract fun getType(): String

        open fun bind(item: InsightPageSuggestion) {
            // The click handler is replaced on every bind, so a recycled row reports its current
            // item and not an earlier one.
            itemView.setOnClickListener {
                FirebaseAnalyticsUtils.event(
                    "insight_suggestions",
                    "type", getType(),
                    "id", item.deeplinkId()
                )
                listener(item)
            }
            title.setTextWithVisibility(item.title)
        }
    }
}
