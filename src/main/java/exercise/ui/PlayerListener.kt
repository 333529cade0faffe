/*
 * Reacts to player events for a PlayerViewHolder. It sets the progress bar maximum from the player
 * and schedules a UI update one second later. When the end state arrives, it switches the row to
 * the paused layout and resets playback in the activity.
 */
package exercise.ui

import app.callbacks.PlaybackListener
import app.callbacks.UiActionFunction
import com.bumptech.glide.c_2
import databinding.AnswerItemBinding
import de.landetro.exercise.presentation.ExerciseActivity
import scheduling.MainThread
import z0.Y_2
import z0.j0_2

class PlayerListener(
    private val binding: AnswerItemBinding,
    private val viewHolder: PlayerViewHolder,
    private val activity: PlaybackListener,
) :
    Y_2 {
    override fun A(timeline: j0_2, i: Int) {
        // Each timeline change resets the maximum and queues another delayed UiActionFunction.
        binding.progressBar.max = viewHolder.exoPlayer.u0()
            .toInt()
        MainThread.postDelayed(UiActionFunction(binding, 3, viewHolder), 1000L)
    }

    override fun G(i: Int) {
        // Only states 3 and 4 are handled, and every other value is ignored.
        when (i) {
            // ready
            3 -> {
                c_2.M(binding.background)
                val runnable = UiActionFunction(binding, 3, viewHolder)
                MainThread.postDelayed(runnable, 1000L)
            }

            // ended: rewind, stop and show the paused layout
            4 -> {
                viewHolder.exoPlayer.f1(
                    viewHolder.exoPlayer
                        .d0(),
                    0,
                    false,
                )
                viewHolder.exoPlayer.q(
                    false,
                )
                val exerciseActivity = activity as ExerciseActivity
                exerciseActivity.setPlaying(true)
                // pauseSet is lateinit, but bind assigns it before creating this listener, so it
                // is set by the time playback ends.
                viewHolder.pauseSet
                    .b(binding.container)
                exerciseActivity.resetPlayback()
            }
        }
    }
}
