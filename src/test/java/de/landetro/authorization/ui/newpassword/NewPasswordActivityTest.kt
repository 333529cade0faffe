package de.landetro.authorization.ui.newpassword

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.authorization.R
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.tap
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

/** The new-password screen as the reset link of the mail opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewPasswordActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun resetLinkSetsTheNewPasswordAndOpensTheApp() {
        standIn.verifiedAccount("ann@example.org", "Quiet-Harbour-42")
        standIn.post("users/emails/forgot-password", """{"email":"ann@example.org"}""")
        val code = standIn.server.mails("ann@example.org").last().substringAfterLast(' ')
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app-site.example/forgot-password/$code"))
        // The link of the mail opens this screen.
        assertEquals(NewPasswordActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        link.setClass(app, NewPasswordActivity::class.java)
        val screen = Robolectric.buildActivity(NewPasswordActivity::class.java, link).setup().get()

        val password = screen.findViewById<EditText>(R.id.password)!!
        password.setText("Quiet-Meadow-77")
        // The field stands above the button; the strength bar under it is a thin line.
        assertTrue(password.bottom < screen.findViewById<View>(R.id.change)!!.top)
        assertTrue(screen.findViewById<View>(R.id.passwordStrengthIndicator)!!.height < password.height)
        screen.findViewById<View>(R.id.change)!!.tap()
        waitUntil { screen.isFinishing }

        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // The stand-in takes the new password now.
        val tokens = standIn.post("users/auth/login", """{"email":"ann@example.org","password":"Quiet-Meadow-77"}""")
        assertTrue(tokens.has("accessToken"))
    }
}
