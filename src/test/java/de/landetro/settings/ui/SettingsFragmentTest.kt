package de.landetro.settings.ui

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

/** The settings screen lists its entries. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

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
    fun listsTheSettings() {
        val fragment = openInMain(server, SettingsFragment.newInstance())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.settingsRecycler)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.isShown)
    }
}
