package de.landetro.exercise.data

import de.landetro.exercise.presentation.ExerciseListener
import de.landetro.exercise.presentation.widget.list.AudioExerciseListener

/**
 * Data-class form of ItemModel that adds list callbacks; textColor, progressDrawable and position
 * default to -1 and audioListener to null, while listener has no default and must be passed,
 * possibly as null.
 */
data class ItemModelListener(
        override val item: SessionModel,
        override val hasInteraction: Boolean = false,
        override val textColor: Int = -1,
        val progressDrawable: Int = -1,
        val position: Int = -1,
        val listener: ExerciseListener?,
        val audioListener: AudioExerciseListener? = null) : ItemModel(item, hasInteraction, textColor)
