/*
 * Packs a background colour, session identifier and exercise identifier into an Intent for
 * ExerciseAnswersActivity and rebuilds them from the received Intent, so intent and
 * deserializeFrom must stay symmetric.
 */
package de.landetro.exercise.presentation.answers

import android.content.Context
import android.content.Intent

import de.landetro.common.view.ActivityArgs

/**
 * Each key is used by both the writer and the reader, so renaming one side alone silently loses
 * the value.
 */
private const val ARGUMENT_BACKGROUND = "ARGUMENT_BACKGROUND"
private const val ARGUMENT_IDENTIFIER = "ARGUMENT_IDENTIFIER"
private const val ARGUMENT_EXERCISE_ID = "ARGUMENT_EXERCISE_ID"

/**
 * Arguments for the [ExerciseAnswersActivity].
 *
 * @property[backgroundColor] Exercise background colour.
 * @property[identifier] Session identifier.
 * @property[exerciseId] Exercise identifier.
 */
data class ExerciseAnswersActivityArgs(
    val backgroundColor: String?,
    val identifier: String,
    val exerciseId: String,
) : ActivityArgs {

    override fun intent(activity: Context): Intent =
        Intent(activity, ExerciseAnswersActivity::class.java).apply {
            putExtra(ARGUMENT_BACKGROUND, backgroundColor)
            // Qualified with the outer instance because, inside apply, a bare identifier could
            // resolve to a member of the Intent itself.
            putExtra(ARGUMENT_IDENTIFIER, this@ExerciseAnswersActivityArgs.identifier)
            putExtra(ARGUMENT_EXERCISE_ID, exerciseId)
        }

    companion object {

        /**
         * An absent colour stays null, while absent identifiers become empty strings rather than
         * failing.
         */
        fun deserializeFrom(intent: Intent): ExerciseAnswersActivityArgs =
            ExerciseAnswersActivityArgs(
                backgroundColor = intent.getStringExtra(ARGUMENT_BACKGROUND),
                identifier = intent.getStringExtra(ARGUMENT_IDENTIFIER) ?: "",
                exerciseId = intent.getStringExtra(ARGUMENT_EXERCISE_ID) ?: "",
            )
    }
}
