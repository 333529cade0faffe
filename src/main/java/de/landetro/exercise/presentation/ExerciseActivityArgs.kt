/*
 * Carries the launch parameters of ExerciseActivity and converts them to and from Intent extras.
 * intent writes each field under a fixed string key, and deserializeFrom reads the same keys back,
 * so the two must change together.
 */
package de.landetro.exercise.presentation

import android.content.Context
import android.content.Intent
import de.landetro.common.view.ActivityArgs
import java.io.Serializable

data class ExerciseActivityArgs(
    val id: String,
    val firstCardBackground: String? = null,
    val courseId: String? = null,
    val isPreview: Boolean = false,
    val source: String? = null,
    val exerciseType: String? = null,
    val exerciseSessionId: Int? = null,
) : ActivityArgs {
    override fun intent(activity: Context) = Intent(activity, ExerciseActivity::class.java).apply {
        putExtra("ARGUMENT_EXERCISE_ID", id)
        putExtra("ARGUMENT_FIRST_CARD_BACKGROUND", firstCardBackground)
        putExtra("ARGUMENT_COURSE_ID", courseId)
        putExtra("ARGUMENT_EXERCISE_IS_PREVIEW", isPreview)
        putExtra("ARGUMENT_EXERCISE_OPEN_SOURCE", source)
        putExtra("ARGUMENT_EXERCISE_TYPE", exerciseType)
        // The session id is stored as a nullable Serializable, so a null value is written as a
        // null extra rather than as an int.
        putExtra("ARGUMENT_EXERCISE_SESSION_ID", exerciseSessionId as Serializable?)
    }

    companion object {
        /**
         * The round trip is not exact: a missing id comes back as an empty string, and a null or
         * missing session id comes back as -1 instead of null.
         */
        fun deserializeFrom(intent: Intent) = ExerciseActivityArgs(
            id = intent.getStringExtra("ARGUMENT_EXERCISE_ID").orEmpty(),
            firstCardBackground = intent.getStringExtra("ARGUMENT_FIRST_CARD_BACKGROUND"),
            courseId = intent.getStringExtra("ARGUMENT_COURSE_ID"),
            isPreview = intent.getBooleanExtra("ARGUMENT_EXERCISE_IS_PREVIEW", false),
            source = intent.getStringExtra("ARGUMENT_EXERCISE_OPEN_SOURCE"),
            exerciseType = intent.getStringExtra("ARGUMENT_EXERCISE_TYPE"),
            exerciseSessionId = intent.getIntExtra("ARGUMENT_EXERCISE_SESSION_ID", -1),
        )
    }
}
