/*
 * A function object that binds PlaybackCallbacks onto an ExerciseView with false as the second
 * argument; every index takes the same path.
 */
package exercise.ui

import app.callbacks.PlaybackCallbacks
import app.exercise.ui.ExerciseView
import views.bindCallbacks

class ViewAction(
    private val action: PlaybackCallbacks,
    private val index: Int,
) : (ExerciseView) -> Unit {
    override fun invoke(view: ExerciseView) {
        when (index) {
            0 -> view.bindCallbacks(action, false)
            else -> view.bindCallbacks(action, false)
        }
    }
}
