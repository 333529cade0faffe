package exercise.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks.PlaybackListener
import de.landetro.exercise.presentation.ExerciseActivity
import databinding.AnswerItemBinding

/**
 * A View.OnClickListener that starts or pauses the player of a list item.
 * Pattern 0 starts playback when the player is not already running and applies the play constraint set;
 * any other pattern pauses a running, ready player and applies the pause constraint set.
 *
 * @property player The [PlayerViewHolder] holding the player and its constraint sets.
 * @property binding The [AnswerItemBinding] whose player layout receives the constraint set.
 * @property callback The [PlaybackListener] informed about the playback change.
 * @property pattern Selects the play (0) or pause action.
 */
class PlayerToggleClickListener(
    val player: PlayerViewHolder,
    val binding: AnswerItemBinding,
    val callback: PlaybackListener,
    val pattern: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (pattern) {
            0 -> {
                // A missing player throws instead of ignoring the tap.
                val exoPlayer = player.exoPlayer ?: throw UninitializedPropertyAccessException("exoPlayer")

                // Taps that fail this check do nothing, so repeated taps don't repeat the
                // callback.
                if (!exoPlayer.G() && exoPlayer.e() != 1) {
                    (callback as ExerciseActivity).onPlaybackPaused(false)
                    // The listener and layout change before the player call.
                    player.playSet.b(binding.playerLayout as ConstraintLayout)
                    exoPlayer.q(true)
                }
            }
            else -> {
            val exoPlayer = player.exoPlayer ?: throw UninitializedPropertyAccessException("exoPlayer")

            // Both conditions must hold, or the tap is ignored.
            if (exoPlayer.G() && exoPlayer.e() == 3) {
                // The player call comes first here, then the listener, then the layout.
                exoPlayer.q(false)
                (callback as ExerciseActivity).onPlaybackPaused(true)
                player.pauseSet.b(binding.playerLayout as ConstraintLayout)
                }
            }
        }
    }
}
