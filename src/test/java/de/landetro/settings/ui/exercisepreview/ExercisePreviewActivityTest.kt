package de.landetro.settings.ui.exercisepreview

import android.view.View
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import org.junit.Rule
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** For a logged-in user, the exercise preview draws the exercises the server stand-in holds under its search field. */
@RunWith(RobolectricTestRunner::class)
class ExercisePreviewActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun drawsTheExercisesFromTheServer() {
        logInOnboardedAccount(server)
        val activity = Robolectric.buildActivity(ExercisePreviewActivity::class.java).setup().get()
        val content = activity.findViewById<View>(android.R.id.content)!!
        waitUntil { shownTexts(content).containsAll(listOf("Your sleep diary", "Breathing 4-7-8")) }
    }
}
