/*
 * Shows category suggestions as cards with an image, using a placeholder drawable, plus course and
 * exercise count labels. The layout comes from the discover module's R, while view ids and the
 * placeholder come from the insights module's R.
 */
package de.landetro.insights.ui.insightdetails.widget

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.imageview.ShapeableImageView
import de.landetro.common.extensions.inflate
import de.landetro.common.extensions.handleVisibility
import de.landetro.common.extensions.loadUrlCenterCrop
import de.landetro.discover.R
import de.landetro.insights.data.InsightPageSuggestion

internal class InsightCategoriesAdapter(
    items: List<InsightPageSuggestion>,
    private val listener: (InsightPageSuggestion) -> Unit
) : BaseAdapter(items) {
    override fun getViewHolder(parent: ViewGroup) = ViewHolder(
        parent.inflate(R.layout.course_category_card), listener
    )

    internal inner class ViewHolder(
        view: View,
        listener: (InsightPageSuggestion) -> Unit
    ) : BaseAdapter.BaseViewHolder(view, listener) {
        // The image view is looked up by the id container. Each !! here throws at holder creation
        // if the card layout lacks that id.
        private val image: ShapeableImageView = view.findViewById<ShapeableImageView>(de.landetro.insights.R.id.container)!!
        private val coursesLabel: AppCompatTextView = view.findViewById<AppCompatTextView>(de.landetro.insights.R.id.coursesLabel)!!
        private val exercisesLabel: AppCompatTextView = view.findViewById<AppCompatTextView>(de.landetro.insights.R.id.exercisesLabel)!!

        override fun getType() = "categories"

        override fun bind(item: InsightPageSuggestion) {
            super.bind(item)
            // The placeholder drawable is passed alongside the thumbnail URL to the image-loading
            // extension.
            image.loadUrlCenterCrop(item.thumbnail, de.landetro.insights.R.drawable.course_category_placeholder)

            // Labels are hidden when missing or when the count starts with "0"
            coursesLabel.text = item.coursesText
            // With "0 courses" the result is true == false, so the label is hidden. With "12
            // courses" it is shown. A null text gives null == false, which is false, so the label
            // is hidden.
            coursesLabel.handleVisibility(item.coursesText?.startsWith("0") == false)
            // The text is assigned before the visibility check, so a hidden label still holds the
            // latest value.
            exercisesLabel.text = item.exercisesText
            exercisesLabel.handleVisibility(item.exercisesText?.startsWith("0") == false)
        }
    }
}
