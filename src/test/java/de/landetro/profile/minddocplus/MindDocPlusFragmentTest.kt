package de.landetro.profile.minddocplus

import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.support.openInMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opened from the profile as ProfileNavigator opens it, the membership page shows the server's subscription status under its title. */
@RunWith(RobolectricTestRunner::class)
class MindDocPlusFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun showsThatTheUserHasNoSubscription() {
        val fragment = openInMain(server, MindDocPlusFragment.newInstance())
        waitUntil { "You have no subscription." in shownTexts(fragment.requireView()) }
        // The plan's title heads its description; no empty button or error view shows.
        assertEquals(listOf("Basic", "You have no subscription."), shownTexts(fragment.requireView()))
    }
}
