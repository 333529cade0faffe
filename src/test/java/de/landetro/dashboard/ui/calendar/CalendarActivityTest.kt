package de.landetro.dashboard.ui.calendar

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.AndroidKeyStoreStandIn
import de.landetro.dashboard.R
import de.landetro.dashboard.ui.calendar.months.MonthsCalendarFragment
import de.landetro.dashboard.ui.calendar.years.YearsCalendarFragment
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** The calendar as the dashboard's calendar button opens it: months first, the year header opens the years. */
@RunWith(RobolectricTestRunner::class)
class CalendarActivityTest {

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

    private fun openCalendar(date: LocalDate): CalendarActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CalendarActivity::class.java).putExtra("DATE_KEY", date)
        return Robolectric.buildActivity(CalendarActivity::class.java, intent).setup().get()
    }

    private fun CalendarActivity.shownFragment() =
        (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun opensTheMonthsCalendarOfTheGivenDate() {
        val activity = openCalendar(LocalDate(2025, 3, 14))

        assertEquals("2025", activity.findViewById<TextView>(R.id.yearHeaderText)!!.text.toString())
        assertTrue(activity.shownFragment() is MonthsCalendarFragment)
    }

    @Test
    fun yearHeaderOpensTheYearsCalendar() {
        val activity = openCalendar(LocalDate(2025, 3, 14))

        activity.findViewById<TextView>(R.id.yearHeaderText)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.shownFragment() is YearsCalendarFragment)
    }
}
