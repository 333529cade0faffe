/*
 * Each test logs in and stores three check-ins first, so the results tab has a day's data and one
 * listed result. The test selects the tab through the bottom bar. It then alternates idling the
 * main looper with short sleeps until server responses fill the views. Finally it taps the first
 * listed result to open its details.
 */
package de.landetro.results.ui.overview

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.testing.above
import de.landetro.results.support.storeCheckIns
import de.landetro.results.support.trackPalerThanArc
import de.landetro.results.ui.result.ResultsDetailsFragment
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.results.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The results tab of the main screen shows the progress from the stand-in and lists the results; an entry opens its details. */
@RunWith(RobolectricTestRunner::class)
class ResultsFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
        storeCheckIns(3)
    }

    @Test
    fun resultsTabShowsTheProgressAndOpensAListedResult() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomBar.selectedItemId = de.landetro.android.R.id.bottom_bar_tab_results
        // Runs the posted tab switch so currentFrag is the results fragment.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = activity.tabHelper.currentFrag
        assertTrue("shown: $shown", shown is ResultsFragment)
        val progressText = shown!!.requireView().findViewById<TextView>(R.id.progressText)!!
        // At most 200 rounds of 25 ms, about five seconds; each idle runs callbacks posted by
        // background work, and a text still empty after the last round fails the assertion below
        // with the text in its message.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (progressText.text.isNotEmpty()) break
            Thread.sleep(25)
        }
        assertTrue("progress: ${progressText.text}", progressText.text.endsWith("check-ins"))
        // The ring draws its progress over a paler track.
        assertTrue(trackPalerThanArc((shown.requireView().findViewById<ViewGroup>(R.id.progress)!!.getChildAt(0) as ViewGroup).getChildAt(1)))
        // The two weeks' days, today's three check-ins drawn as its mood columns.
        val days = shown.requireView().findViewById<RecyclerView>(R.id.daysOverview)!!
        assertTrue("days: ${shownTexts(days)}", idleUntil { shownTexts(days).size == 14 })
        // Child 13, the last of the 14, is today.
        val today = days.getChildAt(13) as ViewGroup
        // Each of the three columns' second child must have a width; a missing child counts as
        // zero and fails.
        assertTrue(listOf(R.id.left, R.id.middle, R.id.right).all { (today.findViewById<ViewGroup>(it)!!.getChildAt(1)?.width ?: 0) > 0 })

        val list = shown.requireView().findViewById<android.view.View>(R.id.results)!!.findViewById<RecyclerView>(R.id.rv)!!
        // The same bounded poll, until the list lays out its first row.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (list.childCount > 0) break
            Thread.sleep(25)
        }
        // A result's title stands above its subtitle.
        assertTrue(above(list.getChildAt(0).findViewById(R.id.title)!!, list.getChildAt(0).findViewById(R.id.subtitle)!!))
        list.getChildAt(0)!!.performClick()
        // Runs the navigation the click posts before the current fragment is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.tabHelper.currentFrag is ResultsDetailsFragment)
    }
}
