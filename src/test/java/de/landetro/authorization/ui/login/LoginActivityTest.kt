/*
 * Opens LoginActivity with an email in its args for an account the test server already holds as
 * verified. It types a wrong password and submits with the keyboard's done action instead of the
 * button. The password error must show the login_wrong_password string, and the screen must stay
 * open.
 */
package de.landetro.authorization.ui.login

import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import de.landetro.authorization.R
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The login screen as the email verification opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun wrongPasswordShowsTheErrorAndStays() {
        standIn.verifiedAccount("ann@example.org", "Quiet-Harbour-42")
        val app = RuntimeEnvironment.getApplication()
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivityArgs(email = "ann@example.org").intent(app)).setup().get()
        // The email field is filled from LoginActivityArgs alone, before anything is typed.
        assertEquals("ann@example.org", login.findViewById<EditText>(R.id.email)!!.text.toString())

        val password = login.findViewById<EditText>(R.id.password)!!
        password.setText("wrong-password")
        // The fields stand above the button.
        assertTrue(password.bottom < login.findViewById<View>(R.id.next)!!.top)
        // The keyboard's done logs in as the button does.
        password.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val error = login.findViewById<TextView>(R.id.passwordErrorMessage)!!
        // The error shows only once the server's answer is handled, which comes back on another
        // thread; waitUntil runs the main looper until then.
        waitUntil { error.isShown }

        assertEquals(app.getString(R.string.login_wrong_password), error.text.toString())
        assertFalse(login.isFinishing)
    }
}
