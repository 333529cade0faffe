/*
 * Opens EmailVerificationActivity with an address in its args, under the ServerStandIn rule, and
 * checks that the address shows in a text placed above the change-mail button. Tapping the
 * verified button must start LoginActivity with the same address in its args. It must also set
 * RESULT_OK and finish the screen.
 */
package de.landetro.authorization.ui.emailverification

import android.app.Activity
import android.view.View
import android.widget.TextView
import de.landetro.authorization.R
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.tap
import de.landetro.authorization.ui.login.LoginActivity
import de.landetro.authorization.ui.login.LoginActivityArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The email verification screen as the signup opens it. */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun showsTheAddressAndVerifiedOpensTheLoginWithIt() {
        val app = RuntimeEnvironment.getApplication()
        // setup() carries the activity through create, start and resume and makes it visible, so
        // layout has run and the heights and positions below are real.
        val screen = Robolectric.buildActivity(EmailVerificationActivity::class.java, EmailVerificationActivityArgs("ben@example.org").intent(app)).setup().get()
        val text = screen.findViewById<TextView>(R.id.text)!!
        assertTrue(text.text.contains("ben@example.org"))
        // The text stands above the buttons that act on it.
        assertTrue(text.height > 0 && text.bottom <= screen.findViewById<View>(R.id.changeMail)!!.top)

        screen.findViewById<View>(R.id.emailVerified)!!.tap()

        // nextStartedActivity takes the intent off the application's queue of started activities,
        // so the activity started by the tap is read only once.
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals("ben@example.org", LoginActivityArgs.deserializeFrom(login).email)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }
}
