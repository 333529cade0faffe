/*
 * Display settings for one exercise card, passed to each ExerciseList view and read back by the
 * adapter for hasInteraction.
 */
package de.landetro.exercise.presentation

import android.net.Uri

data class PageInfo(
    val accentColor: Int,
    val progressDrawable: Int,
    val backgroundColor: String?,
    val image: String?,
    val hasInteraction: Boolean,
    val isFullscreen: Boolean,
    val isAudio: Boolean,
    val isVideo: Boolean,
    val audioContent: Uri,
    val isFirstPage: Boolean,
)
