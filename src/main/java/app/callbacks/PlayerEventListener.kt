/*
 * Translates ExoPlayer callbacks into PlayerState values on the handler's shared flow, so the UI
 * sees play, pause, readiness, progress and end. Reaching the ended state also stops the media
 * service and releases the player, in the same way as the handler's Stop event.
 */
package app.callbacks

import android.content.Intent
import androidx.annotation.OptIn
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import de.landetro.exercise.presentation.PlayerMediaService

class PlayerEventListener(
    private val player : ExoPlayer,
    private val mediaServiceHandler : MediaServiceHandler,
) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Emits Playing or Paused on every change in actual playback, including pauses caused by
        // buffering.
        val state = if (isPlaying) PlayerState.Playing else PlayerState.Paused
        mediaServiceHandler._events.tryEmit(state)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                if (player.isPlaying) {
                    mediaServiceHandler._events.tryEmit(PlayerState.Playing)
                } else {
                    // A ready player that is not playing reports its duration in milliseconds,
                    // converted to Int, which the collector turns into InitDuration.
                    mediaServiceHandler._events.tryEmit(ReadyState(player.duration.toInt()))
                }
            }
            Player.STATE_BUFFERING -> {
                // Buffering is reported as Paused, so the UI shows a paused state while data
                // loads.
                mediaServiceHandler._events.tryEmit(PlayerState.Paused)
            }
            Player.STATE_ENDED -> {
                mediaServiceHandler.context.stopService(
                    Intent(
                        mediaServiceHandler.context,
                        PlayerMediaService::class.java
                    )
                )
                player.release()
                mediaServiceHandler._events.tryEmit(PlayerState.Ended)
            }
        }
    }

    @OptIn(UnstableApi::class)
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        // Position jumps such as seeks report the position after the jump, together with whether
        // playback is intended.
        mediaServiceHandler._events.tryEmit(Progress(player.currentPosition.toInt(), isControllerActive = player.playWhenReady))
    }

}
