package de.landetro.exercise.presentation

import android.view.View
import android.widget.EditText
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.android.testing.shownView
import de.landetro.authorization.ServerStandIn
import de.landetro.exercise.R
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

@RunWith(RobolectricTestRunner::class)
class ExerciseActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    fun exerciseRunsCardByCardAndClosesWhenRated() {
        val intent = ExerciseActivityArgs("11", "#3F51B5", source = "discover").intent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ExerciseActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<View>(R.id.pager)!!
        val fab = activity.findViewById<View>(R.id.fab)!!

        assertTrue("intro card: ${shownTexts(pager)}", idleUntil { "Your sleep diary" in shownTexts(pager) })
        // A tap on the right half of a card without interaction opens the next one.
        activity.openNextPage()
        assertTrue("note card", idleUntil { shownView<EditText>(pager, R.id.input) != null })
        shownView<EditText>(pager, R.id.input)!!.setText("Woke up twice")
        assertTrue(fab.isShown)
        fab.performClick()
        assertTrue("slider card", idleUntil { shownView<View>(pager, R.id.seekBar) != null && fab.isShown })
        fab.performClick()
        assertTrue("finish card: ${shownTexts(pager)}", idleUntil { shownView<View>(pager, R.id.good) != null })

        shownView<View>(pager, R.id.good)!!.performClick()
        assertTrue("closed once the server took the rated session", idleUntil { activity.isFinishing })
    }
}
