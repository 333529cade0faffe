package de.landetro.settings.ui.notifications.troubleshooting

import android.view.View
import de.landetro.android.testing.shownTexts
import de.landetro.android.testing.shownView
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.support.openFromProfile
import de.landetro.settings.R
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
        // Each finished check shows its result: Google Play services (not on this device) failed, the others passed.
        fun drawn(id: Int) = shownView<View>(content, id)?.let { it.width > 0 && it.height > 0 } == true
        waitUntil { drawn(R.id.failed) && drawn(R.id.passed) }
    }
}
