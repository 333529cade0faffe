package de.landetro.settings.ui.notifications.troubleshooting

import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.support.openFromProfile
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The troubleshooting row at the end of the notification settings opens the drawn list of checks. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTroubleshootFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun drawsTheTroubleshootingChecks() {
        val content = openFromProfile(server, "Settings", "Notifications", "Troubleshooting")
        waitUntil { shownTexts(content).containsAll(listOf("App settings", "Device settings", "Push token")) }
    }
}
