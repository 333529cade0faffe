/*
 * Pauses and resumes the service's player on system audio focus changes. The service's
 * isResumeBecauseFocus flag records whether a pause came from a transient loss, so only that kind
 * of pause is undone when focus returns.
 */
package app.callbacks

import android.media.AudioManager
import de.landetro.exercise.presentation.PlayerMediaService

class AudioFocusListener(private val player: PlayerMediaService) :
    AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {

        when (focusChange) {

            AudioManager.AUDIOFOCUS_GAIN -> {
                if (player.isResumeBecauseFocus) {
                    player.player.play()
                    player.isResumeBecauseFocus = false
                }
            }

            // A permanent loss pauses but leaves the flag unset, so a later gain does not restart
            // playback.
            AudioManager.AUDIOFOCUS_LOSS -> {
                if (player.player.playWhenReady) {
                    player.player.pause()
                }
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                if (player.player.playWhenReady) {
                    player.player.pause()
                    player.isResumeBecauseFocus = true
                }
            }
        }
    }
}
