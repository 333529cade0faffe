/*
 * Starts LegalPageActivity for the privacy policy while the ServerStandIn rule is active. It then
 * waits for the content view to show a sentence of the policy text the server returns.
 */
package de.landetro.common.view.legal

import android.widget.TextView
import de.landetro.android.testing.idleUntil
import de.landetro.authorization.ServerStandIn
import de.landetro.common.R
import de.landetro.core.data.LegalType
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Opened as IntentStarter opens it, the legal page shows the policy the server holds. */
@RunWith(RobolectricTestRunner::class)
class LegalPageActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun showsThePrivacyPolicyFromTheServer() {
        // The args carry the LegalType's name as a string, not the type itself.
        val intent = LegalPageActivityArgs(LegalType.PrivacyPolicy().name).intent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(LegalPageActivity::class.java, intent).setup().get()
        val content = activity.findViewById<TextView>(R.id.content)!!
        // idleUntil returns false on time-out instead of failing, so assertTrue turns that into
        // the test's failure.
        assertTrue(idleUntil { content.text.contains("We store your answers") })
    }
}
