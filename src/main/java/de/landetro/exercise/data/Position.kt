/*
 * Maps a side, read from JSON as "left" or "right", to the bubble drawables and margin dimens for
 * dialogue and thought cards. background picks the drawable family by card type, and the side
 * picks the variant. startMargin and endMargin swap the same two dimens between the two sides.
 */
package de.landetro.exercise.data

import com.google.gson.annotations.SerializedName

import de.landetro.exercise.R

enum class Position {
    @SerializedName("left")
    LEFT,

    @SerializedName("right")
    RIGHT;

    /**
     * Any card type other than DIALOGUE or THOUGHT yields 0 instead of a drawable id.
     */
    fun background(type: TrainingCardType) = when (type) {
        TrainingCardType.DIALOGUE -> dialogueBackground()
        TrainingCardType.THOUGHT -> thoughtBackground()
        else -> 0
    }

    fun dialogueBackground() = when (this) {
        LEFT -> R.drawable.ic_exercise_dialogue_left_backgrond
        RIGHT -> R.drawable.ic_exercise_dialogue_right_backgrond
    }

    fun thoughtBackground() = when (this) {
        LEFT -> R.drawable.ic_exercise_thought_left_backgrond
        RIGHT -> R.drawable.ic_exercise_thought_right_backgrond
    }

    fun startMargin() = when (this) {
        LEFT -> R.dimen.exercises_dialogue_thought_start_margin
        RIGHT -> R.dimen.exercises_dialogue_thought_end_margin
    }

    fun endMargin() = when (this) {
        LEFT -> R.dimen.exercises_dialogue_thought_end_margin
        RIGHT -> R.dimen.exercises_dialogue_thought_start_margin
    }
}
