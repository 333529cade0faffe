package de.landetro.results.ui.generator

import android.app.Activity
import android.os.Looper
import android.view.View
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.authorization.ServerStandIn
import de.landetro.results.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.Rule

/** The result generator as the dashboard opens it after a session; it polls the stand-in for the result. */
@RunWith(RobolectricTestRunner::class)
class ResultGeneratorActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    fun endsInItsReadyStateAndOpenReturnsToTheCaller() {
        val intent = ResultGeneratorActivityArgs("session-1").intent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ResultGeneratorActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.info)!!.visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.readyInfo)!!.visibility)

        // The stand-in has no result for this session; the ten-second timer ends the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.readyInfo)!!.visibility)

        activity.findViewById<View>(R.id.open)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
