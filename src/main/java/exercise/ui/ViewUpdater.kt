/*
 * Renders an ExerciseView from the model's viewState at call time, passing the playback listener
 * along. Every pattern value makes the same render call, so pattern does not change the result.
 */
package exercise.ui

import app.callbacks.PlaybackListener
import app.exercise.render.render
import app.exercise.ui.ExerciseView
import session.model.ItemModelListener

class ViewUpdater(
    val userLinkedMood: PlaybackListener,
    val model: ItemModelListener,
    val pattern: Int
) : Function1<ExerciseView, Unit> {

    override fun invoke(view: ExerciseView) {
        when(pattern) {
            0 -> view.render(userLinkedMood, model.viewState)
            1 -> view.render(userLinkedMood, model.viewState)
            2 -> view.render(userLinkedMood, model.viewState)
            else -> view.render(userLinkedMood, model.viewState)
        }
    }
}
