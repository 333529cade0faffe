/*
 * Inflates a layout holding a WellBeingProgress ring and two text labels, checks that all three
 * exist and keeps them in a binding. updateProgress sends a score and its total to both the ring
 * and the labels. The total becomes the ring's max and fills the max label through a formatted
 * string. The score becomes the ring's progress and the plain number label.
 */
package de.landetro.results.ui.result.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.landetro.common.view.customfont.FontTextView
import de.landetro.results.R
import unnamed.ViewBindingErrors
import unnamed.ViewFinder
import unnamed.WellBeingProgressViewBinding

class WellBeingProgressView(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    private val binding: WellBeingProgressViewBinding

    init {
        LayoutInflater.from(getContext())
            .inflate(R.layout.well_being_progress_view, this)

        // Every child view is required; the first missing one is reported by its id
        var missingId = R.id.progress
        var found: WellBeingProgressViewBinding? = null
        val progress = ViewFinder.findChildViewById(missingId, this) as WellBeingProgress?
        if (progress != null) {
            missingId = R.id.progress_max_text
            val maxText = ViewFinder.findChildViewById(missingId, this) as FontTextView?
            if (maxText != null) {
                missingId = R.id.progress_text
                val progressText = ViewFinder.findChildViewById(missingId, this) as FontTextView?
                if (progressText != null) {
                    found = WellBeingProgressViewBinding(this, progress, maxText, progressText)
                }
            }
        }
        binding = found
            ?: ViewBindingErrors.fail("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /**
     * Updates the progress view with the corresponding values
     */
    fun updateProgress(score: Int, from: Int) {
        // Each ring setter invalidates the view, and the ring draws progress * 260 / max degrees;
        // for example, score 15 of 20 gives 195 degrees of its 260-degree track.
        with(binding) {
            (progress as WellBeingProgress).max = from.toFloat()
            (maxText as FontTextView).text = context.getString(R.string.result_detail_wellbeing_progress_max, from)
            (progress as WellBeingProgress).progress = score.toFloat()
            (progressText as FontTextView).text = score.toString()
        }
    }
}
