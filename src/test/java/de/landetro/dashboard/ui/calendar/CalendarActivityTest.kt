/*
 * Opens the calendar screen for a given date after logging in an onboarded account against the
 * server of the standIn rule, sometimes after posting a check-in through checkIn with the Retrofit
 * that the login returns. Each test finds the shown destination through the NavHostFragment's
 * primary navigation fragment and inspects the months or years views, waiting with idleUntil
 * because the rows bind after asynchronous loads. The two statistics tests share
 * openMarchStatistics, which scrolls back to the March header, clicks its Statistics button and
 * returns the intent started from it. Whether that intent targets the paywall or the statistics
 * screen depends only on the premium flag set beforehand.
 */
package de.landetro.dashboard.ui.calendar

import de.landetro.android.testing.above
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.LandetroApplication
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.common.model.Mood
import de.landetro.dashboard.checkIn
import de.landetro.dashboard.R
import de.landetro.dashboard.ui.calendar.months.MonthsCalendarFragment
import de.landetro.dashboard.ui.calendar.years.YearsCalendarFragment
import de.landetro.paywall.presentation.PricingActivity
import de.landetro.paywall.presentation.PricingActivityArgs
import de.landetro.statistics.model.StatisticsType
import de.landetro.statistics.presentation.StatisticsActivity
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit

/** The calendar as the dashboard's calendar button opens it: months first, the year header opens the years. */
@RunWith(RobolectricTestRunner::class)
class CalendarActivityTest {

    /**
     * JUnit applies this rule around each test; the server getter below reads it through the rule
     * on every access instead of keeping a copy.
     */
    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    /**
     * Assigned in logIn before each test; the first test needs it for checkIn, and reading it
     * before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var retrofit: Retrofit

    @Before
    fun logIn() {
        // The login helper returns the Retrofit it configured, so later API calls reach the same
        // server as the app.
        retrofit = logInOnboardedAccount(server)
    }

    private fun openCalendar(date: LocalDate): CalendarActivity {
        // Joda's LocalDate is Serializable, so putExtra stores it as a Serializable under the key
        // the screen reads its starting date from.
        val intent = Intent(RuntimeEnvironment.getApplication(), CalendarActivity::class.java).putExtra("DATE_KEY", date)
        // setup() runs create, start, resume and the first layout, so views can be looked up as
        // soon as this returns.
        return Robolectric.buildActivity(CalendarActivity::class.java, intent).setup().get()
    }

    /**
     * Can be null while navigation has not settled, which is why callers dereference it with !!.
     */
    private fun CalendarActivity.shownFragment() =
        (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun opensTheMonthsCalendarOfTheGivenDateWithItsMoodColumns() {
        // A very good mood at 08:00 on 14 March 2025 with no questions answered yes, so the day
        // the calendar opens at has one mood to draw.
        checkIn(retrofit, Mood.VERY_GOOD, "Sunny", listOf(), DateTime(2025, 3, 14, 8, 0))
        val activity = openCalendar(LocalDate(2025, 3, 14))

        // The header shows only the opened date's year, here 2025.
        assertEquals("2025", activity.findViewById<TextView>(R.id.yearHeaderText)!!.text.toString())
        assertTrue(activity.shownFragment() is MonthsCalendarFragment)
        // The 14th's first column draws the very good mood: its tinted bar over the column's track.
        val months = activity.shownFragment()!!.requireView().findViewById<RecyclerView>(R.id.months)!!
        // Re-read on each call because rows are rebound while the months list loads; it picks the
        // first child whose shown texts contain 14.
        val day = { (0 until months.childCount).map { months.getChildAt(it) }.firstOrNull { "14" in shownTexts(it) } }
        // Until the row is bound, day() is null and the count is taken as 0, so the wait simply
        // continues.
        assertTrue(idleUntil { (day()?.findViewById<ViewGroup>(R.id.left)?.childCount ?: 0) == 2 })
        val bar = day()!!.findViewById<ViewGroup>(R.id.left)!!.getChildAt(1)
        assertTrue(bar.isShown && bar.width > 0 && bar.backgroundTintList != null)
        // The very good mood is expected to draw the bar at the month_column_high height.
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.month_column_high), bar.height)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun yearHeaderOpensTheYearsCalendar() {
        val activity = openCalendar(LocalDate(2025, 3, 14))

        activity.findViewById<TextView>(R.id.yearHeaderText)!!.performClick()
        // Idling the main looper lets the navigation to the years destination finish before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.shownFragment() is YearsCalendarFragment)
        // A small month's two-digit day stands on one line, narrower than its cell, apart from its neighbours.
        val years = activity.shownFragment()!!.requireView()
        // findViewsWithText matches views whose text contains the search text, ignoring case; only
        // a shown match is kept, and the lambda looks again on each call.
        val day = { arrayListOf<View>().also { years.findViewsWithText(it, "28", View.FIND_VIEWS_WITH_TEXT) }.firstOrNull { it.isShown } as TextView? }
        // A non-null layout means the TextView has been measured and laid out, so lineCount and
        // width are meaningful.
        assertTrue(idleUntil { day()?.layout != null })
        assertEquals(1, day()!!.lineCount)
        // The measured width of 28 in this view's paint must be smaller than the view's width, so
        // the number fits with room on both sides.
        assertTrue(day()!!.paint.measureText("28") < day()!!.width)
        // A small month's name stands above its first day; the year is shown once, by the list's year header.
        val jan = arrayListOf<View>().also { years.findViewsWithText(it, "Jan", View.FIND_VIEWS_WITH_TEXT) }.first { it.isShown }
        // The search runs inside the month's own container, and the first match in traversal order
        // is taken as its first day.
        val first = arrayListOf<View>().also { (jan.parent as View).findViewsWithText(it, "1", View.FIND_VIEWS_WITH_TEXT) }.first()
        assertTrue(above(jan, first))
        // Counting across the whole window shows that no small month repeats the year under its
        // name.
        assertEquals(1, shownTexts(activity.window.decorView).count { it == "2025" })
    }

    /** Taps the March header's Statistics button; the screen it starts. */
    private fun openMarchStatistics(): Intent {
        // The 14th is in March 2025, so the months list opens inside March, below its header.
        val activity = openCalendar(LocalDate(2025, 3, 14))
        val months = activity.shownFragment()!!.requireView()
        // Scrolled up from the 14th to the month's header.
        idleUntil { months.findViewById<RecyclerView>(R.id.months)!!.scrollBy(0, -50); shownTexts(months).contains("March") }

        // The month header's button, under the month's name.
        val shown = shownTexts(months)
        // Relies on shownTexts returning texts in drawing order, so the text right after March is
        // the header's own button.
        assertEquals("shown: $shown", "Statistics", shown[shown.indexOf("March") + 1])
        clickText(months, "Statistics")
        // nextStartedActivity takes the most recent start recorded by Robolectric, here the one
        // from the Statistics click.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aMonthsStatisticsButtonOpensThePaywallForAnUnpaidUser() {
        // No premium flag is set, so the account counts as unpaid.
        val started = openMarchStatistics()

        assertEquals(PricingActivity::class.java.name, started.component!!.className)
        // The paywall is told where it was opened from through its args, read back from the same
        // intent.
        assertEquals("statistics", PricingActivityArgs.fromIntent(started).location)
    }

    @Test
    fun aMonthsStatisticsButtonOpensThatMonthsStatisticsForAPaidUser() {
        // Paid by this test alone, through the app's own flag that a purchase sets.
        (RuntimeEnvironment.getApplication() as LandetroApplication).manager.setHasPremiumAccess(true)

        // Runs after setHasPremiumAccess(true), so the same click now leads past the paywall.
        val started = openMarchStatistics()
        assertEquals(StatisticsActivity::class.java.name, started.component!!.className)
        // The typed getParcelableExtra needs the class; the cast fails the test if the type is not
        // a month's statistics.
        val type = started.getParcelableExtra("ARGUMENT_STATISTICS_TYPE", StatisticsType::class.java) as StatisticsType.MonthStatistics
        // Year and month are strings, and the month is not zero-padded: March is 3.
        assertEquals("2025" to "3", type.year to type.month)
    }
}
