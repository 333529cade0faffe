/*
 * Opens Settings from the profile against the rule's server and waits until the Notifications and
 * Colors rows are among the shown texts.
 */
package de.landetro.settings.ui

import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.support.openFromProfile
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opened from the profile, the settings screen draws its rows. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun drawsTheSettings() {
        val content = openFromProfile(server, "Settings")
        // containsAll ignores order and any other rows.
        waitUntil { shownTexts(content).containsAll(listOf("Notifications", "Colors")) }
    }
}
