package de.landetro.profile.hotline

import android.content.Intent
import android.view.View
import de.landetro.profile.R
import de.landetro.profile.support.idleUntil
import de.landetro.profile.support.openInMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** The hotline screen dials the crisis number that the server stand-in gives for the region. */
@RunWith(RobolectricTestRunner::class)
class HotlineActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("landetro.api_url", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("landetro.api_url")
    }

    @Test
    fun callButtonDialsTheHotline() {
        val activity = Robolectric.buildActivity(HotlineActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.callButton)!!.performClick()
        var started: Intent? = null
        idleUntil { started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_DIAL, started!!.action)
        assertEquals("tel://+18002738255", started!!.dataString)
    }

    @Test
    fun hotlineFragmentShowsTheCallButton() {
        val view = openInMain(server, HotlineFragment.newInstance()).requireView()
        assertTrue(view.findViewById<View>(R.id.callButton)!!.isShown)
    }
}
