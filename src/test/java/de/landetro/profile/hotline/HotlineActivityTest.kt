/*
 * Holds two tests of the hotline screen. The first forces a German locale through the Config
 * qualifiers and builds HotlineActivity directly. It checks the info text and the dial intent from
 * the call button, and that tapping the middle of the close view finishes the activity. The second
 * test reaches the screen through the profile's hotline row under the default configuration. It
 * expects the call button without the info text.
 */
package de.landetro.profile.hotline

import android.content.Intent
import android.view.View
import de.landetro.android.testing.clickText
import de.landetro.android.testing.shownTexts
import de.landetro.android.testing.tap
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.support.openFromProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The hotline screen dials the crisis number that the server stand-in gives for the region; its
 * info button shows in Germany and Austria only.
 */
@RunWith(RobolectricTestRunner::class)
class HotlineActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    @Config(qualifiers = "de-rDE")
    fun inGermanyTheInfoButtonShowsAndTheCallDialsTheGermanHotline() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(HotlineActivity::class.java).setup().get()
        val content = activity.findViewById<View>(android.R.id.content)!!
        assertTrue(shownTexts(content).contains("More information"))
        clickText(content, "Call the hotline")
        // The intent is kept in a var because nextStartedActivity removes it from the queue when
        // the wait's lambda reads it, and the asserts below still need it.
        var started: Intent? = null
        waitUntil { started = shadowOf(app).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_DIAL, started!!.action)
        assertEquals("tel://+498001110111", started!!.dataString)

        // The close picture shows, and a touch on it closes the screen.
        val close = activity.findViewById<View>(de.landetro.profile.R.id.close)!!
        assertTrue(close.isShown && close.width > 0 && close.height > 0)
        // This taps at half the view's width and height instead of calling performClick, so the
        // touch must actually land on the view.
        tap(close, 0.5f, 0.5f)
        waitUntil { activity.isFinishing }
    }

    @Test
    fun hotlineRowOfTheProfileShowsTheCallButtonWithoutInfoElsewhere() {
        val content = openFromProfile(server, "Crisis hotline")
        waitUntil { "Call the hotline" in shownTexts(content) }
        assertTrue("More information" !in shownTexts(content))
    }
}
