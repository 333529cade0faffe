/*
 * Keeps the audio activity's seek bar in step with player events. A timeline change sets the bar's
 * maximum from player.m() and restarts the one-second progress loop; a ready state restarts the
 * loop when playWhenReady is true and cancels it when false.
 */
package de.landetro.android.feature.training.presentation.player

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import de.landetro.android.feature.common.PlayerEventAdapter
import kotlinx.android.synthetic.main.activity_audio_player.*

class PlayerListener(private val player: SimpleExoPlayer,
                     private val activity: AudioPlayerActivity) : PlayerEventAdapter() {
    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?, reason: Int) {
        activity.seekBar.max = player.m().toInt()
        // Clearing before scheduling keeps a single update loop alive, even when events repeat.
        activity.handler.removeCallbacksAndMessages(null)
        activity.scheduleProgressUpdate()
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_READY && playWhenReady) {
            activity.handler.removeCallbacksAndMessages(null)
            activity.scheduleProgressUpdate()
        }

        if (playbackState == Player.STATE_READY && !playWhenReady) {
            activity.handler.removeCallbacksAndMessages(null)
        }
    }
}
