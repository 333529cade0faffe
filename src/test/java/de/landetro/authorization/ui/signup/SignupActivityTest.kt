package de.landetro.authorization.ui.signup

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.R
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.tap
import de.landetro.authorization.ui.emailverification.EmailVerificationActivityArgs
import de.landetro.authorization.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The signup screen as the onboarding's account step opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignupActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun signupCreatesTheAccountAndOpensTheEmailVerification() {
        val app = RuntimeEnvironment.getApplication()
        val signup = Robolectric.buildActivity(SignupActivity::class.java, SignupActivityArgs().intent(app)).setup().get()
        // The newsletter switch says what it is for.
        assertTrue(shownTexts(signup.window.decorView).containsAll(listOf("Newsletter", "Send me news and tips by email.")))

        signup.findViewById<EditText>(R.id.email)!!.setText("ben@example.org")
        val password = signup.findViewById<EditText>(R.id.password)!!
        // A weak password colours the strength bar's first segment; the rest stay a paler track.
        password.setText("Quiet")
        val bar = signup.findViewById<ViewGroup>(R.id.passwordStrengthIndicator)!!
        fun shade(segment: Int) = Color.luminance(bar.getChildAt(segment).backgroundTintList!!.defaultColor)
        assertTrue(shade(4) > shade(0))
        password.setText("Quiet-Harbour-42")
        // The fields stand above the button; the strength bar under the password is a thin line.
        assertTrue(password.bottom < signup.findViewById<View>(R.id.next)!!.top)
        assertTrue(signup.findViewById<View>(R.id.passwordStrengthIndicator)!!.height < password.height)
        signup.findViewById<View>(R.id.next)!!.tap()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }

        assertTrue(standIn.server.mails("ben@example.org").single().startsWith("Your verification code"))
        val verification = shadowOf(app).nextStartedActivity
        assertEquals("de.landetro.authorization.ui.emailverification.EmailVerificationActivity", verification.component?.className)
        assertEquals("ben@example.org", EmailVerificationActivityArgs.deserializeFrom(verification).email)
    }
}
