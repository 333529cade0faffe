/*
 * Runs exercise 11 twice for one logged-in account. The first run answers the note card and the
 * slider card and rates the exercise. The test waits until that activity finishes before the
 * second run starts. The second run opens the earlier answers from each card's answers button. The
 * button starts ExerciseAnswersActivity; the shadow records its intent, and the test builds that
 * activity from it to read the answers list.
 */
package de.landetro.exercise.presentation.answers

import android.view.View
import android.widget.EditText
import com.google.android.material.slider.Slider
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.android.testing.shownView
import de.landetro.android.testing.tap
import de.landetro.authorization.ServerStandIn
import de.landetro.exercise.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import de.landetro.exercise.presentation.ExerciseActivity
import de.landetro.exercise.presentation.ExerciseActivityArgs
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class ExerciseAnswersActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    /** Opens exercise 11 and goes to its note card. */
    private fun openNoteCard(): ExerciseActivity {
        // Only the exercise id is given; the other arguments keep their defaults.
        val intent = ExerciseActivityArgs("11").intent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ExerciseActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<View>(R.id.pager)!!
        assertTrue(idleUntil { "Your sleep diary" in shownTexts(pager) })
        // A tap on the right of the intro card opens the next one.
        tap(pager, 0.9f, 0.5f)
        // The note card counts as reached once its input field is shown.
        assertTrue(idleUntil { shownView<EditText>(pager, R.id.input) != null })
        return activity
    }

    @Test
    fun aNoteAndASliderAnswerGivenEarlierAreStoredAndShownAmongTheAnswers() {
        val first = openNoteCard()
        val firstPager = first.findViewById<View>(R.id.pager)!!
        shownView<EditText>(firstPager, R.id.input)!!.setText("Woke up twice")
        first.findViewById<View>(R.id.fab)!!.performClick()
        assertTrue(idleUntil { shownView<View>(firstPager, R.id.seekBar) != null })
        // A tap at 80% of the slider's width. The second run expects it stored as 8 on the 0 to 10
        // scale.
        tap(shownView<View>(firstPager, R.id.seekBar)!!, 0.8f, 0.5f)
        first.findViewById<View>(R.id.fab)!!.performClick()
        assertTrue(idleUntil { shownView<View>(firstPager, R.id.good) != null })
        shownView<View>(firstPager, R.id.good)!!.performClick()
        // The second run starts only after this, once the rated session has closed the activity.
        assertTrue(idleUntil { first.isFinishing })

        // The next run of the exercise offers the earlier answers; the button opens them.
        val second = openNoteCard()
        val secondPager = second.findViewById<View>(R.id.pager)!!
        // Called while the note card is shown, so the list holds the note answers.
        val list = openAnswers(second)
        assertTrue("answers: ${shownTexts(list)}", idleUntil { "Woke up twice" in shownTexts(list) })

        // The slider's earlier answer stands on a read-only slider of its scale.
        shownView<EditText>(secondPager, R.id.input)!!.setText("Slept well")
        second.findViewById<View>(R.id.fab)!!.performClick()
        assertTrue(idleUntil { shownView<View>(secondPager, R.id.seekBar) != null })
        // A second answers activity, this time opened from the slider card's button.
        val sliderAnswers = openAnswers(second)
        assertTrue("slider answer: ${shownTexts(sliderAnswers)}", idleUntil { shownView<Slider>(sliderAnswers, R.id.seekBar)?.value == 8f })
        assertTrue(shownTexts(sliderAnswers).containsAll(listOf("0", "10")))
    }

    /** Opens the earlier answers of the shown card by its button; their list. */
    private fun openAnswers(exercise: ExerciseActivity): View {
        shownView<View>(exercise.findViewById(R.id.pager)!!, R.id.answers)!!.performClick()
        // nextStartedActivity takes the next recorded intent off the shadow's queue, so each call
        // sees an intent not read before.
        val started = shadowOf(exercise).nextStartedActivity
        assertEquals(ExerciseAnswersActivity::class.java.name, started.component?.className)
        // Built from the recorded intent, the answers activity gets the same extras the exercise
        // put into it.
        return Robolectric.buildActivity(ExerciseAnswersActivity::class.java, started).setup().get().findViewById(R.id.answers)!!
    }
}
