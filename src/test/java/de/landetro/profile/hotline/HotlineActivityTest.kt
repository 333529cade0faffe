package de.landetro.profile.hotline

import android.content.Intent
import android.view.View
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.R
import de.landetro.profile.support.openInMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The hotline screen dials the crisis number that the server stand-in gives for the region. */
@RunWith(RobolectricTestRunner::class)
class HotlineActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun callButtonDialsTheHotline() {
        val activity = Robolectric.buildActivity(HotlineActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.callButton)!!.performClick()
        var started: Intent? = null
        waitUntil { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_DIAL, started!!.action)
        assertEquals("tel://+18002738255", started!!.dataString)
    }

    @Test
    fun hotlineFragmentShowsTheCallButton() {
        val view = openInMain(server, HotlineFragment.newInstance()).requireView()
        assertTrue(view.findViewById<View>(R.id.callButton)!!.isShown)
    }
}
