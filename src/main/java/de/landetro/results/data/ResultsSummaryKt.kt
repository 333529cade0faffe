/*
 * Maps a Mood to the layout of one day-overview column: VERY_GOOD and VERY_BAD get the big height,
 * GOOD and BAD the normal one, and any other mood the small one; bad moods anchor to the bottom,
 * good moods to the top, and others are centred.
 */
@file:JvmName("ResultsSummaryKt")

package de.landetro.results.data

import android.view.Gravity
import androidx.annotation.DimenRes
import de.landetro.common.model.Mood
import de.landetro.results.R

@DimenRes
internal fun Mood.resultColumHeight() = when (this) {
    Mood.VERY_GOOD, Mood.VERY_BAD -> R.dimen.results_day_overview_column_big
    Mood.GOOD, Mood.BAD -> R.dimen.results_day_overview_column_normal
    else -> R.dimen.results_day_overview_column_small
}

internal fun Mood.resultColumnGravity() = when (this) {
    Mood.VERY_BAD, Mood.BAD -> Gravity.BOTTOM
    Mood.VERY_GOOD, Mood.GOOD -> Gravity.TOP
    else -> Gravity.CENTER_VERTICAL
}

/**
 * Null for every mood but GOOD; BAD alone gets the bottom margin below.
 */
@DimenRes
internal fun Mood.resultColumnTopMargin() = when (this) {
    Mood.GOOD -> R.dimen.results_day_overview_column_margin
    else -> null
}

@DimenRes
internal fun Mood.resultColumnBottomMargin() = when (this) {
    Mood.BAD -> R.dimen.results_day_overview_column_margin
    else -> null
}
