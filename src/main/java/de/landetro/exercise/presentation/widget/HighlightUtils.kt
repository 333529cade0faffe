package de.landetro.exercise.presentation.widget

import android.content.Context
import de.landetro.exercise.R

/**
 * Spacing of the line backgrounds that HighlightedTextView draws, in pixels.
 */
object HighlightUtils {

    fun getLinePadding(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.exercises_highlight_line_padding)

    fun getLineSpace(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.exercises_highlight_line_space)
}
