/*
 * Inflates the well-being layout, checks that its seven required child views exist and keeps five
 * of them in a binding; the card and the R.id.title view are only checked for presence. bind then
 * fills the image, texts and progress ring from a WellBeingSection and wires the action text to a
 * callback. The score and its total are handed to WellBeingProgressView, which draws the ring and
 * its labels.
 */
package de.landetro.results.ui.result.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import de.landetro.common.view.customfont.FontTextView
import de.landetro.results.R
import de.landetro.results.data.WellBeingSection
import unnamed.UiUtils
import unnamed.ViewBindingErrors
import unnamed.ViewFinder
import unnamed.WellBeingViewBinding

/**
 * Shows the well-being section of the result details
 */
class ResultDetailsWellBeingView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val binding: WellBeingViewBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.well_being_view, this)

        // Every child view is required; the first missing one is reported by its id
        var missingId = R.id.well_being_image
        var found: WellBeingViewBinding? = null
        val image = ViewFinder.findChildViewById(missingId, this) as AppCompatImageView?
        if (image != null) {
            missingId = R.id.well_being_card
            if (ViewFinder.findChildViewById(missingId, this) as CardView? != null) {
                missingId = R.id.well_being_progress
                val progress = ViewFinder.findChildViewById(missingId, this) as WellBeingProgressView?
                if (progress != null) {
                    missingId = R.id.well_being_title
                    val title = ViewFinder.findChildViewById(missingId, this) as FontTextView?
                    if (title != null) {
                        missingId = R.id.well_being_action
                        val action = ViewFinder.findChildViewById(missingId, this) as FontTextView?
                        if (action != null) {
                            missingId = R.id.subtitle
                            val subtitle = ViewFinder.findChildViewById(missingId, this) as FontTextView?
                            if (subtitle != null) {
                                missingId = R.id.title
                                if (ViewFinder.findChildViewById(missingId, this) as FontTextView? != null) {
                                    found = WellBeingViewBinding(this, image, progress, title, action, subtitle)
                                }
                            }
                        }
                    }
                }
            }
        }
        // found is assigned only after the last check passes, so any absent view leaves it null
        // and leads to the failure naming that view.
        binding = found
            ?: ViewBindingErrors.fail("Missing required view with ID: " + resources.getResourceName(missingId))
        orientation = VERTICAL
    }

    /**
     * Binds the view to the data
     */
    fun bind(data: WellBeingSection, onClick: (() -> Unit)?) {
        // The image is loaded through UiUtils with data.imageUrl, and score and scoreTotal go to
        // the progress view as value and maximum. The action's click listener is attached even
        // when onClick is null, and in that case a tap does nothing.
        with(binding) {
            UiUtils.loadImage(imageView as AppCompatImageView, data.imageUrl, null)

            // set texts
            (subtitleView as FontTextView).setText(data.subtitle)
            (progressView as WellBeingProgressView).updateProgress(data.score, data.scoreTotal)
            (titleView as FontTextView).setText(data.title)
            (actionView as FontTextView).setOnClickListener { onClick?.invoke() }

            visibility = View.VISIBLE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
