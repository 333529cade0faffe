/*
 * Opens the messages screen with an intent built from RemoteInfoActivityArgs carrying a single
 * RemoteInfo, after logging in an onboarded account. It waits for the list to bind a row, then
 * checks the item count, the row's title, that the title sits above the details, and the screen's
 * visible texts.
 */
package de.landetro.dashboard.ui.remoteinfo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.landetro.dashboard.R
import de.landetro.dashboard.model.RemoteInfo
import de.landetro.dashboard.model.RemoteInfoObject
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.shownTexts
import de.landetro.android.testing.idleUntil
import de.landetro.authorization.ServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The messages screen as a dashboard message card opens it: it lists the messages it was given. */
@RunWith(RobolectricTestRunner::class)
class RemoteInfoActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    fun listsTheGivenMessages() {
        // Positional arguments: m1 is the id, the second string is read as the message's text and
        // the third as its title; the last three are null.
        val info = RemoteInfo("m1", "Your weekly review is ready.", "Welcome back", null, null, null)
        val intent = RemoteInfoActivityArgs(RemoteInfoObject(listOf(info))).intent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(RemoteInfoActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.remoteInfoRecyclerview)!!
        // Rows bind after layout, so the row is only read once the list has a child.
        idleUntil { list.childCount > 0 }

        // One RemoteInfo in, one item out.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Welcome back", list.getChildAt(0).findViewById<TextView>(R.id.title)!!.text.toString())
        // The message's title stands above its text.
        assertTrue(list.getChildAt(0).findViewById<View>(R.id.title)!!.bottom <= list.getChildAt(0).findViewById<View>(R.id.details)!!.top)
        val shown = shownTexts(activity.window.decorView)
        // The screen's heading, Messages for you, is shown with the message's text and title.
        assertTrue("shown: $shown", shown.containsAll(listOf("Messages for you", "Your weekly review is ready.", "Welcome back")))
    }
}
