/*
 * Holds the three launch values for ExerciseAnswersActivity and builds an explicit intent that
 * carries each value as a string extra under a fixed key. A null backgroundColor is still written
 * under its key.
 */
package app.consultation

import android.content.Context
import android.content.Intent
import app.ui.IntentFactory
import de.landetro.exercise.presentation.answers.ExerciseAnswersActivity

data class ExerciseAnswersActivityArgs(
    val backgroundColor: String?,
    val identifier: String,
    val exerciseId: String
) : IntentFactory {

    override fun toIntent(context: Context): Intent = Intent(context, ExerciseAnswersActivity::class.java).apply {
        putExtra("ARGUMENT_BACKGROUND", backgroundColor)
        putExtra("ARGUMENT_IDENTIFIER", identifier)
        putExtra("ARGUMENT_EXERCISE_ID", exerciseId)
    }
}
