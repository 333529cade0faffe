package de.landetro.profile.presentation

import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.profile.R
import de.landetro.profile.support.idleUntil
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** The profile tab of MainActivity lists the profile entries. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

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
    fun profileTabListsItsEntries() {
        logInOnboardedAccount(server)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openProfile()
        idleUntil { activity.supportFragmentManager.fragments.any { it is ProfileFragment && it.isResumed } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.profileRecycler)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.isShown)
    }
}
