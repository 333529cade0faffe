/*
 * Creates a verified account through the test server, then drives the forgot-password screen.
 * Before sending, no "Resend email" text shows. After the send tap, the sent container replaces
 * the send button and exactly one reset mail exists. A resend tap must add a second mail, and a
 * touch at the middle of the close icon must finish the screen. Server replies arrive on other
 * threads, so every check after a tap waits with waitUntil.
 */
package de.landetro.authorization.ui.forgotpassword

import android.view.View
import android.widget.EditText
import de.landetro.android.testing.shownTexts
import de.landetro.android.testing.tap
import de.landetro.authorization.R
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.tap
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

/** The forgot-password screen as the login opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun sendsTheResetMailShowsItWasSentAndResendsIt() {
        standIn.verifiedAccount("ann@example.org", "Quiet-Harbour-42")
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java, ForgotPasswordActivityArgs().intent(app)).setup().get()
        assertFalse("Resend email" in shownTexts(screen.window.decorView))

        screen.findViewById<EditText>(R.id.email)!!.setText("ann@example.org")
        screen.findViewById<View>(R.id.sendButton)!!.tap()
        val sent = screen.findViewById<View>(R.id.sentContainer)!!
        waitUntil { sent.isShown }

        assertFalse(screen.findViewById<View>(R.id.sendButton)!!.isShown)
        // single() fails if the send tap produced no mail or more than one.
        assertTrue(standIn.server.mails("ann@example.org").single().startsWith("Your password reset code"))
        // The equality needs exactly these two texts under the sent container, so any further
        // shown text fails it.
        assertEquals(listOf("We sent you an email with a reset code.", "Resend email"), shownTexts(sent))

        screen.findViewById<View>(R.id.resendButton)!!.tap()
        waitUntil { standIn.server.mails("ann@example.org").size == 2 }

        // The close picture shows, and a touch on it closes the screen.
        val close = screen.findViewById<View>(R.id.closeIcon)!!
        assertTrue(close.isShown && close.width > 0 && close.height > 0)
        // The 0.5f, 0.5f aim the touch at the icon's middle, which needs the non-zero size checked
        // above.
        tap(close, 0.5f, 0.5f)
        waitUntil { screen.isFinishing }
    }
}
