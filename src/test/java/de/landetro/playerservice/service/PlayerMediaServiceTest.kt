/*
 * Starts PlayerMediaService the way an exercise would, with the static exercise and course ids set
 * first. It checks that the service runs in the foreground with NOTIFICATION_ID on channel
 * "channel_02". It then checks the static media session's player, destroys the service and expects
 * the foreground state to end.
 */
package de.landetro.playerservice.service

import android.content.Intent
import de.landetro.playerservice.service.notification.NOTIFICATION_ID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerMediaServiceTest {

    @Test
    fun startedForAnExerciseItPlaysInTheForegroundWithItsSession() {
        val app = RuntimeEnvironment.getApplication()
        // As ExerciseActivity starts it for an audio card.
        PlayerMediaService.exerciseId = "12"
        PlayerMediaService.courseId = "1"
        val controller = Robolectric.buildService(PlayerMediaService::class.java, Intent(app, PlayerMediaService::class.java))
        val service = controller.create().startCommand(0, 1).get()

        val shadow = shadowOf(service)
        assertFalse(shadow.isForegroundStopped)
        assertEquals(NOTIFICATION_ID, shadow.lastForegroundNotificationId)
        assertEquals("channel_02", shadow.lastForegroundNotification.channelId)
        // Right after the start, play/pause must not be among the session player's available
        // commands.
        assertTrue(PlayerMediaService.mediaSession.player.availableCommands.contains(androidx.media3.common.Player.COMMAND_PLAY_PAUSE).not())

        controller.destroy()
        assertTrue(shadow.isForegroundStopped)
    }
}
