/*
 * Callbacks that exercise cards use to report user input, feedback and player instances to their
 * host, and to control navigation, header and next-button visibility and screenshots.
 */
package de.landetro.exercise.presentation

import android.view.View
import androidx.media3.exoplayer.ExoPlayer

interface ExerciseListener : ExerciseNavigation {
    fun openAnswers(identifier: String)

    fun openUserMultipickerInput(adapterPosition: Int, itemIdentifier: String)

    fun setFeedback(feedback: String)

    fun setFeedbackRating(rating: Int)

    fun setInput(input: HashMap<String, Any>)

    fun setPlayerInstance(player: ExoPlayer)

    fun finishExercise()

    fun handleNextButtonVisibility(show: Boolean)

    fun handleHeaderVisibility(show: Boolean)

    fun makeScreenshot(viewsToHide: List<View?>)
}
