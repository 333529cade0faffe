package de.landetro.insights.ui.insights

import de.landetro.android.testing.above
import de.landetro.android.testing.windowRect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.dashboard.ui.DashboardFragment
import de.landetro.insights.R
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The insights list as the dashboard's insights headline opens it: new insights first, the read ones on the second tab. */
@RunWith(RobolectricTestRunner::class)
class InsightsListFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    private fun openInsightsList(): InsightsListFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.tabHelper.currentFrag is DashboardFragment }
        (activity.tabHelper.currentFrag as DashboardFragment).onInsightHeadlineClicked()
        idleUntil { (activity.tabHelper.currentFrag as? InsightsListFragment)?.isResumed == true }
        return activity.tabHelper.currentFrag as InsightsListFragment
    }

    @Test
    fun headlineOpensTheListOnItsNewInsights() {
        val list = openInsightsList()
        idleUntil { list.childFragmentManager.fragments.any { it is NewInsightsFragment } }

        assertTrue(list.isVisible)
        assertTrue(list.childFragmentManager.fragments.any { it is NewInsightsFragment && it.isResumed })
        // The tabs' words, then the seed's first insights (those in view below the tabs), each under its reading time and
        // date (the seed's 2024-01-01T08:00Z as the device's zone reads it).
        val sent = DateTimeFormatter.ofPattern("MMM dd", Locale.US).format(OffsetDateTime.parse("2024-01-01T08:00:00+00:00").atZoneSameInstant(ZoneId.systemDefault()))
        val expected = listOf("New", "Read", "3 min read", "Sent on $sent", "Why sleep matters", "Stress and your body")
        idleUntil { shownTexts(list.requireView()).containsAll(expected) }
        assertTrue("shown: ${shownTexts(list.requireView())}", shownTexts(list.requireView()).containsAll(expected))
        // The first insight is drawn below the tabs, not under them.
        val tabs = list.requireView().findViewById<View>(R.id.tabLayout)!!
        val page = list.childFragmentManager.fragments.first { it is NewInsightsFragment }.requireView()
        val row = page.findViewById<RecyclerView>(R.id.list)!!.getChildAt(0)
        assertTrue("row at ${windowRect(row)}, tabs at ${windowRect(tabs)}", windowRect(row).top >= windowRect(tabs).bottom)
    }


    @Test
    fun secondTabShowsTheSeenInsights() {
        val list = openInsightsList()
        list.requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 1
        idleUntil { list.childFragmentManager.fragments.any { it is SeenInsightsFragment && it.isResumed } }

        assertTrue(list.childFragmentManager.fragments.any { it is SeenInsightsFragment && it.isResumed })
        // With none read yet, the page says so: its title above its explanation.
        val page = list.childFragmentManager.fragments.first { it is SeenInsightsFragment }.requireView()
        assertTrue(idleUntil { shownTexts(page) == listOf("No insights read yet", "The insights you open are listed here.") })
        val title = page.findViewById<View>(R.id.title_4)!!
        assertTrue(above(title, page.findViewById(R.id.improve_cta_description)!!))
    }

    @Test
    fun seenInsightsTakeANewViewAfterTheirOldOneWent() {
        val list = openInsightsList()
        // The read tab's page is made beside the shown one.
        idleUntil { list.childFragmentManager.fragments.any { it is SeenInsightsFragment && it.view != null } }
        val seen = list.childFragmentManager.fragments.first { it is SeenInsightsFragment }

        // The page keeps its fragment while its view goes and comes back, as on a back stack.
        list.childFragmentManager.beginTransaction().detach(seen).commitNow()
        list.childFragmentManager.beginTransaction().attach(seen).commitNow()
        assertTrue(seen.requireView().findViewById<RecyclerView>(R.id.list)!!.layoutManager != null)
    }

    @Test
    fun theListTakesANewViewAfterItsOldOneWent() {
        val list = openInsightsList()

        // The list keeps its fragment while its view goes and comes back, as on a back stack.
        list.parentFragmentManager.beginTransaction().detach(list).commitNow()
        list.parentFragmentManager.beginTransaction().attach(list).commitNow()
        assertTrue(idleUntil { list.childFragmentManager.fragments.any { it is NewInsightsFragment && it.isResumed } })
    }
}
