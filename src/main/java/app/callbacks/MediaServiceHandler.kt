/*
 * Holds the ExoPlayer reference and a state flow of player states, and turns UI playback events
 * into player calls with matching state emissions. PlayerEventListener writes into the same
 * _events flow, so states arrive both from the commands here and from player callbacks.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import androidx.annotation.OptIn
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import de.landetro.exercise.presentation.PlayerMediaService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class MediaServiceHandler @OptIn(UnstableApi::class)
@Inject constructor(@ApplicationContext val context: Context) : Player.Listener {

    /**
     * Must be assigned before handleEvent does anything, because every event is ignored while this
     * is null.
     */
    var player: ExoPlayer? = null
    /**
     * Written with tryEmit, which on a MutableStateFlow replaces the value and succeeds. An
     * emitted state equal to the current value is conflated, so collectors do not see it again.
     */
    val _events = MutableStateFlow<PlayerState>(PlayerState.Initial)
    val events = _events.asStateFlow()

    fun handleEvent(playerEvent: PlayerEvent) {
        player?.let { player ->
            when (playerEvent) {
                is PlayerEvent.Rewind -> {
                    val rewindMs = 30000L
                    // Clamped at zero: at 12000 ms, a 30000 ms rewind gives -18000, which is
                    // raised to 0.
                    val newPosition = (player.currentPosition - rewindMs).coerceAtLeast(0L)
                    player.seekTo(newPosition)
                    _events.tryEmit(Progress(newPosition.toInt(), isControllerActive = player.playWhenReady))
                }

                is PlayerEvent.FastForward -> {
                    // Progress is emitted from the position before the seek, and the seek then
                    // adds the same 30000 ms. For a position of 50000 ms, both give 80000.
                    val s = (player.currentPosition + 30000).toInt()
                    _events.tryEmit(Progress(s, isControllerActive = player.playWhenReady))
                    player.seekTo(player.currentPosition + 30000)
                }
                is PlayerEvent.Pause -> {
                    // Pauses only while playback is intended, so a repeated Pause emits no extra
                    // Paused state.
                    if(player.playWhenReady) {
                        player.pause()
                        _events.tryEmit(PlayerState.Paused)
                    }
                }
                is PlayerEvent.Play -> {
                    player.play()
                    _events.tryEmit(PlayerState.Playing)
                }
                is PlayerEvent.Stop -> {
                    // Stops the media service first and then releases the player, which cannot
                    // play again afterwards.
                    context.stopService(Intent(context, PlayerMediaService::class.java))
                    player.release()
                    _events.tryEmit(PlayerState.Ended)
                }
                is UpdateProgress -> {
                    // Seeks only and emits no state here.
                    player.seekTo(playerEvent.newProgress.toLong())
                }

                is PlayerEvent.PlayPause -> {
                    // Re-reads the field, which is the same non-null player captured above, and
                    // toggles on playWhenReady.
                    this.player?.let { player ->
                        if (player.playWhenReady) {
                            player.pause()
                            _events.tryEmit(PlayerState.Paused)
                        } else {
                            player.play()
                            _events.tryEmit(PlayerState.Playing)
                        }
                    }
                }

                else -> Unit
            }
        }
    }
}
