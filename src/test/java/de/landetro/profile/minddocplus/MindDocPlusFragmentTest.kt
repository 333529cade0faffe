package de.landetro.profile.minddocplus

import de.landetro.android.testing.shownTexts
import de.landetro.profile.support.idleUntil
import de.landetro.profile.support.openInMain
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** Opened from the profile as ProfileNavigator opens it, the membership page shows the server's subscription status. */
@RunWith(RobolectricTestRunner::class)
class MindDocPlusFragmentTest {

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
    fun showsThatTheUserHasNoSubscription() {
        val fragment = openInMain(server, MindDocPlusFragment.newInstance())
        idleUntil { "You have no subscription." in shownTexts(fragment.requireView()) }
    }
}
