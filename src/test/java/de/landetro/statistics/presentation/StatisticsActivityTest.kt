package de.landetro.statistics.presentation

import android.content.Intent
import android.os.Looper
import com.google.android.material.appbar.CollapsingToolbarLayout
import de.landetro.statistics.R
import de.landetro.statistics.model.StatisticsType
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.authorization.ServerStandIn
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

/** The statistics screen as the calendar's month statistics open it: it shows that month from the server. */
@RunWith(RobolectricTestRunner::class)
class StatisticsActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    /** Runs the main looper until [done] holds, while the app's requests to the stand-in complete. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun showsTheStatisticsOfTheGivenMonth() {
        val intent = Intent(RuntimeEnvironment.getApplication(), StatisticsActivity::class.java)
            .putExtra("ARGUMENT_STATISTICS_TYPE", StatisticsType.MonthStatistics("2025", "3"))
        val activity = Robolectric.buildActivity(StatisticsActivity::class.java, intent).setup().get()
        val toolbar = activity.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)!!
        waitFor { toolbar.title?.toString() == "March 2025" }

        assertEquals("March 2025", toolbar.title?.toString())
    }
}
