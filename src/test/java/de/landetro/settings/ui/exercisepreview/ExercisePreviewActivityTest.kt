package de.landetro.settings.ui.exercisepreview

import android.view.View
import android.widget.EditText
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.settings.R
import org.junit.Rule
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * For a logged-in user, the exercise preview draws the exercises the server stand-in holds under its search field;
 * a search leaves the rows of the exercises whose titles hold it.
 */
@RunWith(RobolectricTestRunner::class)
class ExercisePreviewActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun drawsTheExercisesFromTheServerAndThoseASearchFinds() {
        logInOnboardedAccount(server)
        val activity = Robolectric.buildActivity(ExercisePreviewActivity::class.java).setup().get()
        val content = activity.findViewById<View>(android.R.id.content)!!
        waitUntil { shownTexts(content).containsAll(listOf("Your sleep diary", "Breathing 4-7-8")) }

        activity.findViewById<EditText>(R.id.search)!!.setText("Breathing")
        val titles = listOf("Your sleep diary", "Evening wind-down", "Breathing 4-7-8", "Stress map")
        val list = activity.findViewById<View>(R.id.exercises)!!
        waitUntil { shownTexts(list).filter { it in titles } == listOf("Breathing 4-7-8") }
    }
}
