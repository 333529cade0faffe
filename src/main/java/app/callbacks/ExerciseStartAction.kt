/*
 * Runs one of eight zero-argument actions for the exercise screen, chosen by the id fixed at
 * construction, and returns the result as Any. Id 0 reads the launch intent into
 * ExerciseArguments, 1 reloads the view model and 2 returns a pixel size. Ids 3 to 6 build
 * ConstraintSet variants of the container's current layout. Any other id steps back a page or ends
 * the exercise. Callers must cast the result to what their id produces.
 */
package app.callbacks

import androidx.constraintlayout.widget.ConstraintSet
import app.resources.Dimensions
import de.landetro.exercise.presentation.ExerciseActivity
import de.landetro.exercise.presentation.PlayerMediaService

/**
 * Zero-argument callbacks of [ExerciseActivity]; [id] selects which one runs.
 */
class ExerciseStartAction(@JvmField val act: ExerciseActivity, @JvmField val id: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                val intent = act.intent
                // Missing extras get defaults. The exercise id falls back to an empty string, the
                // preview flag to false and the session id to -1, while the other strings stay
                // null.
                return ExerciseArguments(
                    intent.getStringExtra("ARGUMENT_EXERCISE_ID") ?: "",
                    intent.getStringExtra("ARGUMENT_FIRST_CARD_BACKGROUND"),
                    intent.getStringExtra("ARGUMENT_COURSE_ID"),
                    intent.getBooleanExtra("ARGUMENT_EXERCISE_IS_PREVIEW", false),
                    intent.getStringExtra("ARGUMENT_EXERCISE_OPEN_SOURCE"),
                    intent.getStringExtra("ARGUMENT_EXERCISE_TYPE"),
                    intent.getIntExtra("ARGUMENT_EXERCISE_SESSION_ID", -1)
                )
            }

            1 -> {
                act.viewModel.reload()
                // Returns Unit because every branch of this Any-returning function must yield a
                // value.
                return Unit
            }

            2 -> return Dimensions.pixelSize(act, 2131165373)

            3 -> {
                // Each set starts as a clone of the container's current constraints, so only the
                // cleared and newly connected sides differ from the live layout.
                val constraints = ConstraintSet()
                constraints.clone(act.binding.container)
                // Drops the view's bottom link and ties its top to the parent's bottom, so it sits
                // just below the container. Id 4 instead drops the top and pins its bottom to the
                // parent's bottom.
                constraints.clear(2131362270, ConstraintSet.BOTTOM)
                constraints.connect(2131362270, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                return constraints
            }

            4 -> {
                val constraints = ConstraintSet()
                constraints.clone(act.binding.container)
                constraints.clear(2131362270, ConstraintSet.TOP)
                constraints.connect(2131362270, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                return constraints
            }

            5 -> {
                val constraints = ConstraintSet()
                constraints.clone(act.binding.container)
                // Same pattern for a second view. Its bottom goes to the parent's top, so it sits
                // above the container, with controlsMargin as the bottom margin. Id 6 instead pins
                // its top to the parent's top with the same margin.
                constraints.clear(2131362015, ConstraintSet.TOP)
                constraints.connect(2131362015, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraints.setMargin(2131362015, ConstraintSet.BOTTOM, act.controlsMargin)
                return constraints
            }

            6 -> {
                val constraints = ConstraintSet()
                constraints.clone(act.binding.container)
                constraints.clear(2131362015, ConstraintSet.BOTTOM)
                constraints.setMargin(2131362015, ConstraintSet.TOP, act.controlsMargin)
                constraints.connect(2131362015, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                return constraints
            }

            else -> {
                // Any page after the first goes back a page. On the first page it still goes back
                // when PlayerMediaService.lastIndex is 0 or more. Only otherwise does the exercise
                // finish.
                if (act.binding.pager.currentItem > 0) {
                    act.goToPreviousPage()
                } else if (PlayerMediaService.lastIndex >= 0) {
                    act.goToPreviousPage()
                } else {
                    act.finishExercise()
                }
                return Unit
            }
        }
    }
}
