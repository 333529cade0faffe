package de.landetro.statistics.presentation

import de.landetro.android.testing.windowRect
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.appbar.CollapsingToolbarLayout
import de.landetro.android.LandetroApplication
import de.landetro.android.testing.shownTexts
import de.landetro.android.testing.idleUntil
import de.landetro.common.model.Mood
import de.landetro.dashboard.checkIn
import de.landetro.statistics.R
import de.landetro.statistics.model.StatisticsType
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.authorization.ServerStandIn
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The statistics screen as the calendar's month statistics open it: it shows that month from the server. */
@RunWith(RobolectricTestRunner::class)
class StatisticsActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    /** A paid user's two check-ins with notes on Monday, 3 March 2025: a good morning and a bad evening. */
    @Before
    fun logInAndCheckInTwice() {
        val retrofit = logInOnboardedAccount(server)
        // Statistics open past the purchase check only (DashboardCoordinator): paid by this test alone,
        // through the app's own flag that a purchase sets.
        (RuntimeEnvironment.getApplication() as LandetroApplication).manager.setHasPremiumAccess(true)
        checkIn(retrofit, Mood.GOOD, "Slept well", listOf(101), DateTime(2025, 3, 3, 8, 0))
        checkIn(retrofit, Mood.BAD, "Long day", listOf(301), DateTime(2025, 3, 3, 20, 0))
    }

    private fun open(type: StatisticsType, title: String): StatisticsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StatisticsActivity::class.java)
            .putExtra("ARGUMENT_STATISTICS_TYPE", type)
        val activity = Robolectric.buildActivity(StatisticsActivity::class.java, intent).setup().get()
        val toolbar = activity.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)!!
        idleUntil { toolbar.title?.toString() == title }
        assertEquals(title, toolbar.title?.toString())
        return activity
    }

    /** The texts that the chart draws: its x axis labels. */
    private fun drawnLabels(chart: LineChart): List<String> {
        assertTrue(chart.width > 0)
        val drawn = mutableListOf<String>()
        chart.draw(object : Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                drawn += text
            }
        })
        return drawn
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun showsTheStatisticsOfTheGivenMonth() {
        val activity = open(StatisticsType.MonthStatistics("2025", "3"), "March 2025")

        // Five of the month's days label the chart; answers, days missed and notes under their labels; the mood of
        // the morning and of the evening, none at midday; no tags under their heading.
        val chart = activity.findViewById<LineChart>(R.id.chartView)!!
        assertEquals(listOf("03/01", "03/08", "03/16", "03/23", "03/31"), drawnLabels(chart))
        assertEquals(listOf("Answers", "2", "Days missed", "30", "Notes", "2"), shownTexts(activity.findViewById<View>(R.id.data)!!))
        assertEquals(listOf("Morning", "Midday", "No entries yet", "Evening"), shownTexts(activity.findViewById<View>(R.id.daytime)!!))
        assertEquals(listOf("Tags", "No entries yet"), shownTexts(activity.findViewById<View>(R.id.tags)!!))
        // The back arrow is drawn whole, the month's title not over it.
        val arrow = activity.findViewById<View>(R.id.backArrow)!!
        val drawn = Bitmap.createBitmap(arrow.rootView.width, arrow.rootView.height, Bitmap.Config.ARGB_8888).also { arrow.rootView.draw(Canvas(it)) }
        val at = windowRect(arrow)
        assertEquals(1, (0 until arrow.width).flatMap { x -> (0 until arrow.height).map { drawn.getPixel(at.left + x, at.top + it) } }.toSet().size)
    }

    @Test
    fun aWeeksChartHasThreePointsADayUnderItsWeekdays() {
        val activity = open(StatisticsType.WeekStatistics("2025-03-02", "2025-03-08"), "2025-03-02 - 2025-03-08")

        val chart = activity.findViewById<LineChart>(R.id.chartView)!!
        assertEquals(listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"), drawnLabels(chart))
        // Monday's morning and evening: x 3 and 5 of the week's 21, y the mood.
        val points = chart.data.dataSets.flatMap { set -> set.values.map { it.x to it.y } }
        assertEquals(listOf(3f to Mood.GOOD.ordinal.toFloat(), 5f to Mood.BAD.ordinal.toFloat()), points)
    }

    @Test
    fun aYearsChartIsLabelledByMonth() {
        val activity = open(StatisticsType.YearStatistics("2025"), "2025")

        val chart = activity.findViewById<LineChart>(R.id.chartView)!!
        assertEquals(listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"), drawnLabels(chart))
    }
}
