/*
 * Shows single suggestions as rows with a title in the TITLE typeface and a circular thumbnail.
 * Clicks and the title are handled by BaseViewHolder.
 */
package de.landetro.insights.ui.insightdetails.widget

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import de.landetro.common.extensions.inflate
import de.landetro.common.extensions.loadUrlAsCircle
import de.landetro.common.extensions.landetroTypeface
import de.landetro.common.style.LandetroTypeface
import de.landetro.insights.R
import de.landetro.insights.data.InsightPageSuggestion

internal class SinglesAdapter(
    items: List<InsightPageSuggestion>,
    private val listener: (InsightPageSuggestion) -> Unit
) : BaseAdapter(items) {
    override fun getViewHolder(parent: ViewGroup) = ViewHolder(
        parent.inflate(R.layout.insight_suggestions_singles_item), listener
    )

    internal inner class ViewHolder(
        view: View,
        listener: (InsightPageSuggestion) -> Unit
    ) : BaseAdapter.BaseViewHolder(view, listener) {
        // The !! throws at holder creation if the singles layout has no R.id.image view.
        private val image: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.image)!!

        init {
            // The typeface is set once in init because it stays the same across every item this
            // holder is bound to.
            title.landetroTypeface(LandetroTypeface.TITLE)
        }

        override fun getType() = "singles"

        override fun bind(item: InsightPageSuggestion) {
            super.bind(item)
            // The image is shown as a circle. A null thumbnail clears the image view.
            Glide.with(image).clear(image)
            image.loadUrlAsCircle(item.thumbnail)
        }
    }
}
