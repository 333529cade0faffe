/*
 * Drives the launcher screen through two starts. With no account it opens the onboarding and
 * finishes. With a verified account that has a check-in, the login screen is filled in and
 * submitted, and the StarterActivity it reopens routes on to MainActivity. Each check reads only
 * which screen is started next, without building it.
 */
package de.landetro.android.feature.base

import android.content.Intent
import android.widget.EditText
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.testing.idleUntil
import de.landetro.authorization.R
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.ui.login.LoginActivity
import de.landetro.authorization.ui.login.LoginActivityArgs
import de.landetro.common.view.widget.LoadingButton
import de.landetro.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher screen against the server stand-in, as a launcher intent opens it. */
@RunWith(RobolectricTestRunner::class)
class StarterActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    /**
     * The same action, category and component a launcher tap gives.
     */
    private fun launcherIntent() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(RuntimeEnvironment.getApplication(), StarterActivity::class.java)

    @Test
    fun loggedOutOpensTheOnboardingAndCloses() {
        val starter = Robolectric.buildActivity(StarterActivity::class.java, launcherIntent()).setup().get()

        assertEquals(OnboardingActivity::class.java.name, shadowOf(starter).nextStartedActivity.component?.className)
        assertEquals(true, starter.isFinishing)
    }

    @Test
    fun verifiedAccountLogsInThroughLoginAndReachesMain() {
        // An account that exists and is verified, with one check-in, so its onboarding counts as done.
        val tokens = standIn.verifiedAccount("ann@example.org", "Quiet-Harbour-42")
        standIn.post("landetro/mobile/v4/assessments", """{"happiness_score":"4"}""", "Bearer ${tokens.getString("accessToken")}")
        val app = RuntimeEnvironment.getApplication()

        val starter = Robolectric.buildActivity(StarterActivity::class.java, launcherIntent()).setup().get()
        assertEquals(OnboardingActivity::class.java.name, shadowOf(starter).nextStartedActivity.component?.className)

        // The onboarding's account step opens the login screen.
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivityArgs().intent(app)).setup().get()
        login.findViewById<EditText>(R.id.email)!!.setText("ann@example.org")
        login.findViewById<EditText>(R.id.password)!!.setText("Quiet-Harbour-42")
        login.findViewById<LoadingButton>(R.id.next)!!.binding.button.performClick()
        // The result of idleUntil is not checked; if the login does not finish within its 20
        // seconds, the lines below fail instead.
        idleUntil { login.isFinishing }

        // The login's start of StarterActivity is read through the application's shadow.
        val again = shadowOf(app).nextStartedActivity
        assertEquals(StarterActivity::class.java.name, again.component?.className)
        // The intent the login started is used as the new starter's own, so the second start sees
        // what the login passed.
        val starterAgain = Robolectric.buildActivity(StarterActivity::class.java, again).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(starterAgain).nextStartedActivity.component?.className)
    }
}
