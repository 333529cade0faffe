/*
 * Binds one Insight row: click target, title, thumbnail, optional reading time, sent time, a "new
 * today" badge and a status icon. Every view is set on each bind, including the hide and clear
 * branches, so a recycled holder shows nothing left over from its previous insight.
 */
package de.landetro.insights.ui.list

import androidx.annotation.DrawableRes
import de.landetro.common.extensions.convertToDate
import de.landetro.common.extensions.formattedText
import de.landetro.common.extensions.handleInvisibility
import de.landetro.common.extensions.hide
import de.landetro.common.extensions.loadUrl
import de.landetro.common.extensions.show
import de.landetro.common.view.recyclerview.BaseViewHolder
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.core.extensions.isToday
import de.landetro.insights.R
import de.landetro.insights.data.Insight
import de.landetro.insights.data.sentTime
import de.landetro.insights.databinding.ItemInsightBinding

class NewInsightViewHolder(val binding: ItemInsightBinding) :
    BaseViewHolder<InsightItem>(binding.root) {

    override fun bind(model: InsightItem, clickListener: ItemClickListener) {
        with(binding) {
            // The wrapped Insight supplies every value shown in the row.
            val insight = model.model
            // When there is no deeplink, this bind clears the click listener.
            insight.deeplink?.let { deeplink ->
                root.setOnClickListener {
                    // The listener passed to bind must implement InsightsItemClickListener, or
                    // this cast fails when the row is tapped.
                    val insightClickListener = clickListener as InsightsItemClickListener
                    insightClickListener.onInsightClicked(deeplink, insight.id, insight.isLocked)
                }
            } ?: root.setOnClickListener(null)

            title.setText(insight.title)
            image.loadUrl(insight.thumbnail)

            // Without a reading time the whole container is hidden, not just left empty.
            insight.readingTime?.let { readingTime ->
                readTime.formattedText(R.string.insight_reading_time_format, readingTime.toString())
                readTimeContainer.show()
            } ?: readTimeContainer.hide()

            // The parsed creation date drives both the shown time and the badge check.
            val time = insight.createdAt.convertToDate()
            binding.time.sentTime(time)

            // Needs isRead to be exactly false; a null isRead shows no badge even for an insight
            // created today.
            val showBadge = insight.isRead == false && time.isToday()
            badge.handleInvisibility(showBadge)

            icon.setImageResource(insight.insightIcon())
        }
    }

    @DrawableRes
    private fun Insight.insightIcon(): Int {
        return when {
            isLocked -> R.drawable.ic_lock
            isRead == true -> R.drawable.ic_checkmark_green
            else -> 0
        }
    }
}
