package de.landetro.profile.presentation

import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.support.openFromProfile
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile tab of MainActivity draws the logged-in user's profile rows on the screen. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun profileTabDrawsItsRows() {
        val content = openFromProfile(server)
        waitUntil { "Crisis hotline" in shownTexts(content) }
        val texts = shownTexts(content)
        assertTrue(texts.toString(), texts.containsAll(listOf("Account", "Settings", "Manage data", "Information")))
    }
}
