/*
 * A function object that, when invoked with an exercise item view, binds the playback listener to
 * it through ListenerBinder with false as the third argument. Both branches make the same call, so
 * type does not change what happens.
 */
package exercise.ui

import app.callbacks.PlaybackListener
import app.exercise.ui.ExerciseItemView
import listener.ListenerBinder

class ViewCallback(private val target: PlaybackListener, private val type: Int) :
    (ExerciseItemView) -> Unit {
    override fun invoke(view: ExerciseItemView) {
        when (type) {
            FILL_TEXT_ONE -> ListenerBinder.bind(view, target, false)
            else -> ListenerBinder.bind(view, target, false)
        }
    }

    companion object {

        const val FILL_TEXT_ONE = 0
    }
}
