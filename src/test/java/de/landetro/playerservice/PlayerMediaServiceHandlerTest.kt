/*
 * Checks what happens when the player media service handler gets a Close event. Its media state
 * flow must become Close, the static progress on PlayerMediaService must reset, and a stop of that
 * service must be recorded. The test runs with a plain Application and gives the handler a real
 * ExoPlayer, which it releases at the end.
 */
package de.landetro.playerservice

import android.app.Application
import androidx.media3.exoplayer.ExoPlayer
import de.landetro.playerservice.service.AudioPlayerState
import de.landetro.playerservice.service.MediaState
import de.landetro.playerservice.service.PlayerMediaService
import de.landetro.playerservice.service.PlayerMediaServiceHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerMediaServiceHandlerTest {

    @Test
    fun closingThePlayerStopsTheServiceAndForgetsThePosition() = runBlocking {
        val application = RuntimeEnvironment.getApplication()
        val player = ExoPlayer.Builder(application).build()
        val handler = PlayerMediaServiceHandler(application, player)
        // A nonzero start value makes the reset to 0 below visible.
        PlayerMediaService.mediaProgress = 42000

        handler.onPlayerEvent(AudioPlayerState.Close)

        assertEquals(MediaState.Close, handler.mediaState.value)
        assertEquals(0, PlayerMediaService.mediaProgress)
        assertEquals(PlayerMediaService::class.java.name, shadowOf(application).nextStoppedService.component?.className)
        player.release()
    }
}
