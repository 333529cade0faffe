package de.landetro.discover.ui.categories

import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.AndroidKeyStoreStandIn
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import de.landetro.android.R as AppR
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.discover.R

@RunWith(RobolectricTestRunner::class)
class DiscoverFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()
    }

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("landetro.api_url", server.baseUrl())
        logInOnboardedAccount(server)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("landetro.api_url")
    }

    @Test
    fun discoverTabListsTheCategoriesAndCoursesOfTheServer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomBar.selectedItemId = AppR.id.bottom_bar_tab_discover
        val fragment = { activity.tabHelper.currentFrag as? DiscoverFragment }

        assertTrue("discover shown", idleUntil { fragment()?.view != null })
        val list = fragment()!!.requireView().findViewById<android.view.View>(R.id.categoriesRecycler)!!
        assertTrue("categories and courses listed: ${shownTexts(list)}", idleUntil {
            shownTexts(list).containsAll(listOf("Sleep better", "Less stress", "Sleep basics"))
        })
    }
}
