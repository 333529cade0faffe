package de.landetro.dashboard.ui

import de.landetro.android.testing.above
import android.os.Looper
import android.view.View
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.android.testing.shownView
import de.landetro.android.testing.tap
import de.landetro.dashboard.ui.journal.JournalHistoryFragment
import de.landetro.gallalix.gallalix.GallalixActivity
import java.time.OffsetDateTime
import java.time.Duration
import android.graphics.Rect
import android.widget.ImageView
import android.widget.TextView
import de.landetro.android.testing.windowRect
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import de.landetro.common.view.recyclerview.LoadingItemBig
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.dashboard.R
import de.landetro.dashboard.extensions.dashboardDateFormat
import de.landetro.dashboard.ui.recyclerview.DashboardDaysAdapter
import org.joda.time.LocalDate
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.authorization.ServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** The dashboard as the main screen's first tab shows it: today, with today's widgets from the server on its page. */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    private fun openDashboard(): DashboardFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.tabHelper.currentFrag is DashboardFragment }
        return activity.tabHelper.currentFrag as DashboardFragment
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the cards' words take their drawn height
    fun firstTabShowsTodaysDashboard() {
        // While the stand-in has not answered yet, the day loads with no error view shown.
        val dashboard = synchronized(server) { openDashboard().also { assertFalse(it.requireView().findViewById<View>(R.id.error_view)!!.isShown) } }
        assertTrue(dashboard.isVisible)
        val view = dashboard.requireView()
        assertEquals(LocalDate().dashboardDateFormat(), view.findViewById<TextView>(R.id.date)!!.text.toString())
        val pager = view.findViewById<ViewPager2>(R.id.dashboard_pager)!!
        assertEquals(1, pager.currentItem)
        // The day's arrows, date and calendar button stand drawn above its page.
        for (id in listOf(R.id.previous_date, R.id.date, R.id.next_date, R.id.calendar)) view.findViewById<View>(id)!!.let { assertTrue(it.width > 0 && above(it, pager)) }
        val today = { ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1) as? DashboardDaysAdapter.DashboardDayViewHolder)?.adapter?.currentList.orEmpty() }
        idleUntil { today().any { it !is LoadingItemBig } }
        assertTrue("today: ${today()}", today().isNotEmpty() && today().none { it is LoadingItemBig })
        // The check-in question card's picture, once loaded, its question, Yes and No are all drawn on the day's shown page.
        val question = { shownView<View>(view, R.id.question_block)!! }
        assertTrue(idleUntil { question().findViewById<ImageView>(R.id.image)!!.let { it.drawable != null && it.height > 0 } })
        val page = Rect().also { pager.getGlobalVisibleRect(it) }
        for (id in listOf(R.id.image, R.id.question, R.id.yesButton, R.id.noButton)) windowRect(question().findViewById(id)!!).let { assertTrue("$it in $page", page.contains(it)) }
        // The mood list's add button shows its word and opens the check-in; the previous arrow shows yesterday.
        assertTrue(idleUntil { "Add a mood" in shownTexts(view) })
        clickText(view, "Add a mood")
        assertEquals(GallalixActivity::class.java.name, shadowOf(dashboard.requireActivity()).nextStartedActivity.component!!.className)
        tap(view.findViewById(R.id.previous_date)!!, 0.5f, 0.5f)
        assertTrue(idleUntil { LocalDate().minusDays(1).dashboardDateFormat() == view.findViewById<TextView>(R.id.date)!!.text.toString() })
    }

    @Test
    fun theCalendarTooltipShowsItsWordsUntilItsCloseHidesItForGood() {
        val view = openDashboard().requireView()
        val tooltip = view.findViewById<View>(R.id.tooltip)!!
        val close = tooltip.findViewById<View>(R.id.close_tooltip)!!
        val title = tooltip.findViewById<View>(R.id.title)!!
        // The tooltip under the day's page reads its title, then its body; its close is drawn at its top corner.
        assertEquals(listOf("Your calendar", "The calendar button above shows your past check-ins day by day."), shownTexts(tooltip))
        assertTrue(above(view.findViewById(R.id.dashboard_pager)!!, tooltip) && above(close, title) && above(title, tooltip.findViewById(R.id.body)!!))
        tap(close, 0.5f, 0.5f)
        assertTrue(idleUntil { !tooltip.isShown })
        // Closed for good: the next main screen's dashboard doesn't show it again.
        assertFalse(openDashboard().requireView().findViewById<View>(R.id.tooltip)!!.isShown)
    }

    @Test
    fun aSessionLeftForThreeWeeksShowsTheRestartCard() {
        val token = standIn.post("users/auth/login", """{"email":"ann@example.org","password":"Quiet-Harbour-42"}""").getString("accessToken")
        val threeWeeksAgo = OffsetDateTime.now().minusDays(21).withNano(0)
        standIn.post("landetro/mobile/v4/assessments", """{"happiness_score":"good","measured_at":"$threeWeeksAgo"}""", "Bearer $token")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The journal card offers to start again in place of today's questions.
        assertTrue(idleUntil { "Start again" in shownTexts(activity.window.decorView) })
        assertEquals(null, shownView<View>(activity.window.decorView, R.id.question_block))
    }

    @Test
    fun answeredForNowTheJournalCardShowsItsWordsAndItsCardOpensTheHistory() {
        val token = standIn.post("users/auth/login", """{"email":"ann@example.org","password":"Quiet-Harbour-42"}""").getString("accessToken")
        standIn.post("landetro/mobile/v4/assessments", """{"happiness_score":"good","measured_at":"${OffsetDateTime.now().withNano(0)}"}""", "Bearer $token")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val decor = activity.window.decorView
        assertTrue(idleUntil { "Your journal" in shownTexts(decor) && shownView<View>(decor, R.id.next_question_block) != null })
        // The next questions' card holds its texts, and a tap on it opens the journal history.
        val card = shownView<View>(shownView<View>(decor, R.id.next_question_block)!!, R.id.card)!!
        assertTrue("card: ${shownTexts(card)}", shownTexts(card).containsAll(listOf("You have answered all questions for now", "See your answers")))
        tap(card, 0.5f, 0.5f)
        assertTrue(idleUntil { activity.tabHelper.currentFrag is JournalHistoryFragment })
    }

    @Test
    fun scrollingDownTodayShowsEachCardsTexts() {
        val pager = openDashboard().requireView().findViewById<ViewPager2>(R.id.dashboard_pager)!!
        // The snack card (its heading, the seed's single exercises under their category tags), the insights'
        // and courses' headlines and the message card are drawn as the user scrolls down to them.
        val expected = listOf("Recommended courses", "Short exercises for you", "Your sleep diary", "Sleep better", "Breathing 4-7-8", "Less stress", "Insights", "Messages for you", "Open")
        val shown = mutableSetOf<String>()
        idleUntil {
            val day = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)?.itemView as? RecyclerView
            for (position in 0 until (day?.adapter?.itemCount ?: 0)) {
                day!!.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                shown += shownTexts(day)
            }
            shown.containsAll(expected)
        }
        assertTrue("shown: $shown", shown.containsAll(expected))
        // No card or heading is drawn without its words.
        assertTrue("shown: $shown", "" !in shown)
    }
}
