/*
 * Connects the shared ExoPlayer to the UI. It turns AudioPlayerState events into player calls and
 * reports the results through a MediaState flow, while player listener callbacks report state
 * changes, duration and play status. A single ticker job publishes the position every second until
 * it is cancelled. It also updates the companion state of PlayerMediaService, switching the
 * session's Play/Pause layout and resetting the saved progress. Closing stops that service and
 * cancels its notification.
 */
package de.landetro.playerservice.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import de.landetro.playerservice.service.notification.NOTIFICATION_ID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Interval in milliseconds between progress reports.
 */
private const val DELAY = 1000L
/**
 * Seek step in milliseconds, shared with the service's Rewind and Forward buttons.
 */
const val SKIP_TIME = 30000L

class PlayerMediaServiceHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val player: ExoPlayer
) : Player.Listener {

    private val _mediaState = MutableStateFlow<MediaState>(MediaState.Initial)

    val mediaState = _mediaState.asStateFlow()

    /**
     * Starts as a plain Job, so the first cancel in startProgressUpdate has something to cancel.
     * After that it always holds the latest ticker.
     */
    private var job: Job? = null

    init {
        player.addListener(this)
        job = Job()
    }

    /**
     * Seeking to the saved position before prepare makes playback resume there; a saved value of 0
     * starts from the beginning.
     */
    fun addMediaItem(mediaItem: MediaItem) {
        player.setMediaItem(mediaItem)
        player.seekTo(PlayerMediaService.mediaProgress.toLong())
        player.prepare()
    }

    suspend fun onPlayerEvent(playerEvent: AudioPlayerState) {
        when (playerEvent) {
            AudioPlayerState.Backward -> {
                // Example: at 12000 ms the target is -18000, so it seeks to 0 and reports 0; at
                // 45000 ms it seeks to and reports 15000.
                val seekTo = player.currentPosition - SKIP_TIME
                if (seekTo >= 0) {
                    player.seekTo(seekTo)
                } else {
                    player.seekTo(0)
                }
                _mediaState.value = MediaState.Progress(seekTo.coerceAtLeast(0).toInt())
            }
            AudioPlayerState.Forward -> {
                // The reported progress is the position plus 30000 and is not limited to the
                // duration; for example, 10000 is reported as 40000.
                _mediaState.value = MediaState.Progress((player.currentPosition + SKIP_TIME).toInt())
                player.seekTo(player.currentPosition + SKIP_TIME)
            }
            AudioPlayerState.Pause -> {
                if (player.isPlaying) {
                    player.pause()
                    stopProgressUpdate()
                }
            }
            AudioPlayerState.Play -> {
                player.play()
                _mediaState.value = MediaState.Playing(true)
                // startProgressUpdate returns only when its progress job is cancelled, so this branch
                // suspends until then or until the calling coroutine is cancelled.
                startProgressUpdate()

            }
            AudioPlayerState.Finish -> {
                stopProgressUpdate()
            }
            AudioPlayerState.Close -> {
                closeNotificationWithService()
            }
            is AudioPlayerState.UpdateProgress -> {
                // newProgress is taken as a position in milliseconds.
                player.seekTo(playerEvent.newProgress.toLong())
            }
            is AudioPlayerState.Init -> Unit
            is AudioPlayerState.Refresh -> {
                if (player.isPlaying) {
                    player.play()
                } else {
                    player.pause()
                }
            }
        }

    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> Unit
            Player.STATE_READY -> {
                // Reports the duration in milliseconds, narrowed to Int. Because
                // startProgressUpdate suspends until its job is cancelled, this coroutine lives as
                // long as the ticker it starts, and each READY cancels the previous ticker.
                _mediaState.value = MediaState.Ready(player.duration.toInt())
                GlobalScope.launch(Dispatchers.Main) {
                    startProgressUpdate()
                }
            }

            Player.STATE_IDLE -> {
                closeNotificationWithService()
            }

            Player.STATE_ENDED -> {
                stopProgressUpdate()
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Uses the same index rule as the service: when paused, index 2 (Pause) is removed;
        // otherwise index 1 (Play) is removed.
        if (!isPlaying && !player.playWhenReady) {
            _mediaState.value = MediaState.Playing(false)
            PlayerMediaService.mediaSession.setCustomLayout(
                PlayerMediaService.changeCommandList(PlayerMediaService.customCommands.toMutableList(), 2)
            )
        } else {
            _mediaState.value = MediaState.Playing(true)
            _mediaState.value = MediaState.Progress(player.currentPosition.toInt())
            PlayerMediaService.mediaSession.setCustomLayout(
                PlayerMediaService.changeCommandList(PlayerMediaService.customCommands.toMutableList(), 1)
            )
        }
        // Closes everything when playback is requested while the player sits idle and not playing.
        if (player.playWhenReady && !isPlaying && player.playbackState == Player.STATE_IDLE) {
            closeNotificationWithService()
        }
    }

    /**
     * The service is stopped before its notification is cancelled. The saved progress is then
     * reset, and Close is emitted last.
     */
    private fun closeNotificationWithService() {
        val serviceIntent = Intent(context, PlayerMediaService::class.java)
        context.stopService(serviceIntent)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(
            NOTIFICATION_ID
        )
        PlayerMediaService.mediaProgress = 0
        _mediaState.value = MediaState.Close
    }


    /**
     * coroutineScope waits for its launched child, so this returns only once the ticker ends.
     */
    private suspend fun startProgressUpdate() = coroutineScope {
        job?.cancel()
        // The first report comes one second after start and then one follows every second, until
        // the progress job or the calling coroutine is cancelled.
        job = launch {
            delay(DELAY)
            while (true) {
                _mediaState.value = MediaState.Progress(player.currentPosition.toInt())
                delay(DELAY)
            }
        }
    }

    /**
     * Besides cancelling the ticker, this clears the saved position, so a later addMediaItem
     * starts at 0.
     */
    private fun stopProgressUpdate() {
        job?.cancel()
        PlayerMediaService.mediaProgress = 0
        _mediaState.value = MediaState.Playing(false)
    }
}
