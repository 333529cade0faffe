package de.landetro.discover.ui.category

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
import de.landetro.discover.ui.categories.DiscoverFragment
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class CourseCategoryFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    fun aCategoryTappedOnDiscoverOpensWithItsCoursesAndExercises() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomBar.selectedItemId = AppR.id.bottom_bar_tab_discover
        assertTrue(idleUntil { (activity.tabHelper.currentFrag as? DiscoverFragment)?.view?.let { "Sleep better" in shownTexts(it) } == true })

        clickText(activity.tabHelper.currentFrag!!.requireView(), "Sleep better")

        val category = { activity.tabHelper.currentFrag as? CourseCategoryFragment }
        assertTrue("category opened", idleUntil { category()?.view != null })
        val list = category()!!.requireView().findViewById<android.view.View>(R.id.courseCategoryRecycler)!!
        assertTrue("its course and single exercise listed: ${shownTexts(list)}", idleUntil {
            shownTexts(list).containsAll(listOf("Sleep basics", "Your sleep diary"))
        })
    }
}
