/*
 * Shows a progress status as styled text over the results_progress_background drawable;
 * bindProgress takes the text, text colour and background colour from a ProgressStatus.
 */
package de.landetro.android.feature.results.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import de.landetro.android.R
import hd.applyBackgroundColor
import hd.applyTextStyle
import hd.setTextColor
import ji.ProgressStatus
import pl.TextStyle

class ResultsProgressTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(
        context, attrs
) {

    /**
     * Loaded on first use during init, so each view gets its own drawable instance.
     */
    private val backgroundDrawable by lazy {
        ContextCompat.getDrawable(context, R.drawable.results_progress_background)
    }

    init {
        // Skipped in the layout editor preview; the background below is set in both cases.
        if (!isInEditMode) {
            applyTextStyle(TextStyle.TITLE)
        }

        background = backgroundDrawable
    }

    fun bindProgress(progress: ProgressStatus) {
        text = progress.title
        setTextColor(progress.statusColor)
        applyBackgroundColor(progress.backgroundColor)
    }
}
