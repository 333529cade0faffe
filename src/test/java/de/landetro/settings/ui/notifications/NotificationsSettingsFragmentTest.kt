package de.landetro.settings.ui.notifications

import androidx.recyclerview.widget.RecyclerView
import de.landetro.settings.R
import de.landetro.profile.support.idleUntil
import de.landetro.profile.support.openInMain
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** The notification settings screen lists the push settings loaded from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationsSettingsFragmentTest {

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
    fun listsThePushSettingsFromTheServer() {
        val fragment = openInMain(server, NotificationsSettingsFragment.newInstance())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.notificationsRecycler)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.isShown)
    }
}
