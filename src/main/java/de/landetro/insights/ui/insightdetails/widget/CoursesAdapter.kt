/*
 * Shows course suggestions as rows with a bold title and a center-cropped thumbnail. Clicks and
 * titles are handled by BaseViewHolder.
 */
package de.landetro.insights.ui.insightdetails.widget

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import de.landetro.common.extensions.inflate
import de.landetro.common.extensions.loadUrlCenterCrop
import de.landetro.common.extensions.landetroTypeface
import de.landetro.common.style.LandetroTypeface
import de.landetro.insights.R
import de.landetro.insights.data.InsightPageSuggestion

internal class CoursesAdapter(
    items: List<InsightPageSuggestion>,
    private val listener: (InsightPageSuggestion) -> Unit
) : BaseAdapter(items) {
    override fun getViewHolder(parent: ViewGroup) = ViewHolder(
        parent.inflate(R.layout.insight_suggestions_courses_item), listener
    )

    internal inner class ViewHolder(
        view: View,
        listener: (InsightPageSuggestion) -> Unit
    ) : BaseAdapter.BaseViewHolder(view, listener) {
        // The !! throws at holder creation if the course layout has no R.id.image view.
        private val image: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.image)!!

        init {
            // The typeface is set once per holder in init, since it stays the same for every item
            // the holder is later bound to.
            title.landetroTypeface(LandetroTypeface.BOLD_TEXT)
        }

        override fun getType() = "course"

        override fun bind(item: InsightPageSuggestion) {
            // super.bind runs first, so the title and the click handler are set before the image
            // load starts.
            super.bind(item)
            // A null thumbnail clears the image view.
            image.loadUrlCenterCrop(item.thumbnail)
        }
    }
}
