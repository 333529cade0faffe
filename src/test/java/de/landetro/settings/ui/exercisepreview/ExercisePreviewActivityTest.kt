package de.landetro.settings.ui.exercisepreview

import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.profile.support.idleUntil
import de.landetro.settings.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** For a logged-in user, the exercise preview lists the exercises the server stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class ExercisePreviewActivityTest {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("landetro.api_url", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("landetro.api_url")
    }

    @Test
    fun listsTheExercisesFromTheServer() {
        logInOnboardedAccount(server)
        val activity = Robolectric.buildActivity(ExercisePreviewActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.exercises)!!
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.isShown)
    }
}
