/*
 * Drives the chat screen against the rule's server with an onboarded account logged in before each
 * test. Each test builds SelmevoActivity, waits with idleUntil for the texts the chat shows, and
 * taps answers with clickText. Each wait must pass before the next tap, because each answer only
 * appears after the step before it. Answering "Yes" ends in a dial intent; answering "No" ends in
 * a single closing button that finishes the activity.
 */
package de.landetro.selmevo.presentation

import android.content.Intent
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelmevoActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    fun crisisChatLeadsToADialledCrisisLineFromTheServer() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the first wait.
        val activity = Robolectric.buildActivity(SelmevoActivity::class.java).setup().get()
        val root = activity.window.decorView

        // idleUntil returns false if the text never shows; the failure message then lists every
        // text that was shown.
        assertTrue("first question: ${shownTexts(root)}", idleUntil { "I am not okay" in shownTexts(root) })
        assertTrue("How are you feeling right now?" in shownTexts(root))
        clickText(root, "I am not okay")
        assertTrue(idleUntil { "Yes" in shownTexts(root) })
        // The user's answer stands at the other side from the chat's messages.
        val (answer, message) = listOf("I am not okay", "How are you feeling right now?").map { text ->
            ArrayList<android.view.View>().also { root.findViewById<android.view.View>(de.landetro.selmevo.R.id.messages)!!.findViewsWithText(it, text, android.view.View.FIND_VIEWS_WITH_TEXT) }.single()
        }
        // The answer ends at the message's right edge but starts further right, so it is the
        // narrower of the two. Each single() above fails if its text appears in no view, or in
        // more than one view, of the messages list.
        assertTrue(answer.left > message.left && answer.right == message.right)
        clickText(root, "Yes")
        assertTrue(idleUntil { "Call the crisis line" in shownTexts(root) })
        clickText(root, "Call the crisis line")

        // The tap starts the intent through the shadow, so this waits until one is queued;
        // nextStartedActivity below also removes it from the queue.
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val dial = shadowOf(activity).nextStartedActivity
        // ACTION_DIAL opens the dialer with the number already entered, rather than placing the
        // call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number the server keeps for the device's country (US here).
        assertTrue(dial.data.toString(), dial.data.toString().endsWith("+18002738255"))
    }

    @Test
    fun aMessageWithOneAnswerShowsOnlyThatAnswer() {
        val activity = Robolectric.buildActivity(SelmevoActivity::class.java).setup().get()
        val root = activity.window.decorView

        assertTrue(idleUntil { "I am not okay" in shownTexts(root) })
        clickText(root, "I am not okay")
        assertTrue(idleUntil { "No" in shownTexts(root) })
        clickText(root, "No")
        val buttons = activity.findViewById<android.view.View>(de.landetro.selmevo.R.id.buttonsContainer)!!
        assertTrue("closing message: ${shownTexts(root)}", idleUntil { "Close" in shownTexts(buttons) })
        // The earlier message's second answer is gone with it.
        assertEquals(listOf("Close"), shownTexts(buttons))
        clickText(root, "Close")
        // isFinishing turns true once the Close tap has called finish on the activity.
        assertTrue(idleUntil { activity.isFinishing })
    }
}
