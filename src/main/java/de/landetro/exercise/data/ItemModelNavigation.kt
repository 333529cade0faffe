package de.landetro.exercise.data

import de.landetro.exercise.presentation.ExerciseNavigation

/**
 * Data-class form of ItemModel for paged screens, holding navigation callbacks and a first-page
 * flag; listener has no default and may be null.
 */
data class ItemModelNavigation(
        override val item: SessionModel,
        override val hasInteraction: Boolean = false,
        override val textColor: Int = -1,
        val isFirstPage: Boolean = false,
        val listener: ExerciseNavigation?) : ItemModel(item, hasInteraction, textColor)
