package de.landetro.discover.ui.categories

import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import de.landetro.android.R as AppR
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.authorization.ServerStandIn
import de.landetro.discover.R
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class DiscoverFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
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
