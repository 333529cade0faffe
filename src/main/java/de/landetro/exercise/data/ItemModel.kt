package de.landetro.exercise.data

/**
 * Open base holding a session item, interaction flag and text color for list and navigation
 * models.
 */
open class ItemModel(
        open val item: SessionModel,
        open val hasInteraction: Boolean,
        open val textColor: Int
)
