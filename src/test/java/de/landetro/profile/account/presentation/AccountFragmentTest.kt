package de.landetro.profile.account.presentation

import androidx.recyclerview.widget.RecyclerView
import de.landetro.profile.R
import de.landetro.profile.support.idleUntil
import de.landetro.profile.support.openInMain
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** Opened from the profile, the account screen lists the user's account entries. */
@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {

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
    fun showsTheAccountEntries() {
        val fragment = openInMain(server, AccountFragment.newInstance())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.accountRecycler)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.isShown)
    }
}
