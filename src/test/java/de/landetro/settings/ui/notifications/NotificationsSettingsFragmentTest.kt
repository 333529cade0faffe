package de.landetro.settings.ui.notifications

import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.support.openFromProfile
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification settings screen (profile, settings) draws the push settings loaded from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationsSettingsFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun drawsThePushSettingsFromTheServer() {
        val content = openFromProfile(server, "Settings", "Notifications")
        waitUntil { shownTexts(content).containsAll(listOf("Newsletter", "All notifications", "Exercises")) }
    }
}
