/*
 * Builds AuthorizationActivity from the intent that authorizationIntent() returns for the
 * application, and checks that its button is shown after setup.
 */
package de.landetro.common.view

import android.view.View
import de.landetro.common.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app-lock screen, opened as the application's start opens it, offers its unlock button. */
@RunWith(RobolectricTestRunner::class)
class AuthorizationActivityTest {

    @Test
    fun lockScreenShowsItsUnlockButton() {
        // Taken from the application itself, so the test starts the screen with the same intent
        // the app's start uses.
        val intent = RuntimeEnvironment.getApplication().authorizationIntent()
        val activity = Robolectric.buildActivity(AuthorizationActivity::class.java, intent).setup().get()
        assertTrue(activity.findViewById<View>(R.id.button)!!.isShown)
    }
}
