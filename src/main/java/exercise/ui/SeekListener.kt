/*
 * Keeps the controls' current time text in step with the seek bar, and sends the chosen position
 * to the activity when a drag ends.
 */
package exercise.ui

import android.widget.SeekBar
import app.callbacks.UpdateProgress
import de.landetro.exercise.presentation.ExerciseActivity
import views.setTimeText

class SeekListener(
    private val viewHolder: ControlsViewHolder,
    private val listener: ConsentClickListener,
) : SeekBar.OnSeekBarChangeListener {
    /**
     * Runs for both user and programmatic changes, because fromUser is not checked.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val text = viewHolder.binding.currentTime
        text.setTimeText(progress)
    }

    /**
     * isShown stays false until onStopTrackingTouch sets it back after sending the new position.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        this.viewHolder.isShown = false
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val progress = seekBar.progress
        val activity = listener as ExerciseActivity
        activity.updateProgress(
            UpdateProgress(progress, activity.controller.Q()),
        )
        viewHolder.isShown = true
    }
}
