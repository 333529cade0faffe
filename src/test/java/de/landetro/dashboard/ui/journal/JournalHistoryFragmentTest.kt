/*
 * Logs in, posts two check-ins for today through the app's API, then opens the main screen, moves
 * from the dashboard to the journal history by calling the dashboard's history-card handler, and
 * waits until the history's loading view is gone. One test reads the entries' texts, checks their
 * layout against the toolbar and that the back arrow returns to the dashboard. The other opens an
 * entry's edit screen from the intent the history started, deletes the entry through its
 * confirmation dialog, then opens a fresh main screen and reloads the history to see that only the
 * other entry remains.
 */
package de.landetro.dashboard.ui.journal

import de.landetro.android.testing.above
import de.landetro.android.testing.windowRect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.dashboard.R
import de.landetro.dashboard.ui.DashboardFragment
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.common.model.Mood
import de.landetro.dashboard.checkIn
import de.landetro.authorization.ServerStandIn
import de.landetro.gallalix.gallalix.GallalixActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.joda.time.LocalDate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The journal history as the dashboard's history card opens it inside the main screen. */
@RunWith(RobolectricTestRunner::class)
class JournalHistoryFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    /** Two check-ins of today with notes, the first with two questions answered yes. */
    @Before
    fun logInAndCheckInTwice() {
        val retrofit = logInOnboardedAccount(server)
        // The start of today in the default time zone, so both check-ins fall on today, at 08:00
        // and 13:00, in that order.
        val today = LocalDate().toDateTimeAtStartOfDay()
        checkIn(retrofit, Mood.GOOD, "Slept well, long walk", listOf(101, 102), today.plusHours(8))
        checkIn(retrofit, Mood.BAD, "Tired after work", listOf(201), today.plusHours(13))
    }

    private fun openHistory(activity: MainActivity): JournalHistoryFragment {
        // The main screen opens on the dashboard tab, whose handler is called next.
        idleUntil { activity.tabHelper.currentFrag is DashboardFragment }
        (activity.tabHelper.currentFrag as DashboardFragment).onHistoryCardClicked("card")
        // The safe calls give null until the history fragment exists with a view, so the wait also
        // covers the switch of tabs.
        idleUntil { (activity.tabHelper.currentFrag as? JournalHistoryFragment)?.view?.findViewById<View>(R.id.loading)?.visibility == View.GONE }
        // Only reached once the wait above has seen a JournalHistoryFragment as the current tab.
        return activity.tabHelper.currentFrag as JournalHistoryFragment
    }

    @Test
    @Config(qualifiers = "h900dp") // a phone's height: each answered question shows its picture
    fun historyCardOpensTheJournalHistory() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // openHistory already waited for the loading view to be hidden; the assertion below checks
        // that it stays hidden.
        val history = openHistory(activity)

        assertTrue("shown: $history", history.isVisible)
        assertEquals(View.GONE, history.requireView().findViewById<View>(R.id.loading)!!.visibility)
        // Each entry with its note and the questions answered in it.
        val expected = listOf("Good", "Slept well, long walk", "Did you sleep badly last night?", "Do you feel without energy?",
            "Bad", "Tired after work", "Have you lost interest in things you usually enjoy?")
        // The wait's result is ignored here; the assertion below reports the shown texts if they
        // are still incomplete.
        idleUntil { shownTexts(history.requireView()).containsAll(expected) }
        assertTrue("shown: ${shownTexts(history.requireView())}", shownTexts(history.requireView()).containsAll(expected))
        // The first entry is drawn below the toolbar, not under it.
        val toolbar = history.requireView().findViewById<View>(R.id.toolbar)!!
        val list = history.requireView().findViewById<RecyclerView>(R.id.journalHistoryRecyclerview)!!
        // Child 0 is the topmost row the list has laid out.
        val row = list.getChildAt(0)
        // Window coordinates let the row and the toolbar be compared although they have different
        // parents.
        assertTrue("row at ${windowRect(row)}, toolbar at ${windowRect(toolbar)}", windowRect(row).top >= windowRect(toolbar).bottom)
        // An entry's Edit button stands below the entry it edits.
        val entry = (0 until list.childCount).map { list.getChildAt(it) }.first { "Slept well, long walk" in shownTexts(it) }
        assertTrue(above(entry.findViewById(R.id.questions)!!, entry.findViewById(R.id.edit)!!))
        // The toolbar's back arrow is drawn, and a tap on it goes back to the dashboard.
        val back = history.requireView().findViewById<View>(R.id.backArrow)!!
        // Shown alone is not enough: a zero width or height would leave nothing to tap.
        assertTrue(back.isShown && back.width > 0 && back.height > 0)
        back.performClick()
        assertTrue(idleUntil { activity.tabHelper.currentFrag is DashboardFragment })
    }

    @Test
    fun anEntryOpenedForEditingIsDeletedAfterItsConfirmation() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val history = openHistory(activity).requireView()
        // Waits until the 08:00 entry is bound, so the first Edit found belongs to it.
        idleUntil { "Slept well, long walk" in shownTexts(history) }
        clickText(history, "Edit")
        // The edit screen is built from the intent the Edit click started, because Robolectric
        // does not launch it by itself.
        val edit = Robolectric.buildActivity(GallalixActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()

        assertTrue(idleUntil { "Delete entry" in shownTexts(edit.window.decorView) })
        clickText(edit.window.decorView, "Delete entry")
        // The confirmation opens as a dialog, so its Delete button lies in the dialog's own
        // window.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        // The edit screen finishes itself once the deletion has gone through.
        assertTrue(idleUntil { edit.isFinishing })

        // A new main screen loads the history from the server again, so the result does not come
        // from the first screen's list.
        val shown = shownTexts(openHistory(Robolectric.buildActivity(MainActivity::class.java).setup().get()).requireView().also { view ->
            idleUntil { "Tired after work" in shownTexts(view) }
        })
        // The 13:00 entry remains and the edited 08:00 entry is gone.
        assertTrue("shown: $shown", "Tired after work" in shown && "Slept well, long walk" !in shown)
    }
}
