package de.landetro.settings.ui.exercisepreview

import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.settings.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** For a logged-in user, the exercise preview lists the exercises the server stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class ExercisePreviewActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun listsTheExercisesFromTheServer() {
        logInOnboardedAccount(server)
        val activity = Robolectric.buildActivity(ExercisePreviewActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.exercises)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.isShown)
    }
}
