/*
 * Acts as a function object that binds PlaybackCallbacks onto an ExerciseView, passing the
 * navigation model's hasInteraction flag as the second argument of bindCallbacks, and can be
 * passed wherever an (ExerciseView) -> Unit is expected.
 */
package exercise.ui

import app.callbacks.PlaybackCallbacks
import app.exercise.ui.ExerciseView
import session.model.ItemModelNavigation
import views.bindCallbacks

class BindingAction(
    private val action: PlaybackCallbacks,
    private val model: ItemModelNavigation,
    private val index: Int,
) : (ExerciseView) -> Unit {
    override fun invoke(view: ExerciseView) {
        // Every index, whether 0 through 9 or any other value, makes the same call, so index does
        // not change the result.
        when (index) {
            0 -> view.bindCallbacks(action, model.hasInteraction)
            1 -> view.bindCallbacks(action, model.hasInteraction)
            2 -> view.bindCallbacks(action, model.hasInteraction)
            3 -> view.bindCallbacks(action, model.hasInteraction)
            4 -> view.bindCallbacks(action, model.hasInteraction)
            5 -> view.bindCallbacks(action, model.hasInteraction)
            6 -> view.bindCallbacks(action, model.hasInteraction)
            7 -> view.bindCallbacks(action, model.hasInteraction)
            8 -> view.bindCallbacks(action, model.hasInteraction)
            9 -> view.bindCallbacks(action, model.hasInteraction)
            else -> view.bindCallbacks(action, model.hasInteraction)
        }
    }
}
