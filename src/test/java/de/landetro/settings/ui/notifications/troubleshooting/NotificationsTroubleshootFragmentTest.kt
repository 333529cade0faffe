package de.landetro.settings.ui.notifications.troubleshooting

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

/** The notification troubleshooting screen lists its checks. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTroubleshootFragmentTest {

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
    fun listsTheTroubleshootingChecks() {
        val fragment = openInMain(server, NotificationsTroubleshootFragment.newInstance(true))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.notificationsTroubleshootRecycler)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.isShown)
    }
}
