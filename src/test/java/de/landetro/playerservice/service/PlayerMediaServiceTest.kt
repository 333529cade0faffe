package de.landetro.playerservice.service

import android.content.Intent
import de.landetro.playerservice.service.notification.NOTIFICATION_ID
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.AndroidKeyStoreStandIn
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
class PlayerMediaServiceTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()
    }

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
        assertTrue(PlayerMediaService.mediaSession.player.availableCommands.contains(androidx.media3.common.Player.COMMAND_PLAY_PAUSE).not())

        controller.destroy()
        assertTrue(shadow.isForegroundStopped)
    }
}
