package de.landetro.settings.ui.notifications

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.support.openFromProfile
import de.landetro.settings.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The notification settings screen (profile, settings) draws the push settings loaded from the server stand-in,
 * each switch beside its title and each reminder's time under its title.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsSettingsFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun drawsThePushSettingsFromTheServer() {
        val content = openFromProfile(server, "Settings", "Notifications")
        waitUntil { shownTexts(content).containsAll(listOf("Newsletter", "All notifications", "Exercises")) }
        // A switch stands on its title's line; a reminder's time stands under its title.
        val exercises = titled(content, "Exercises")!!
        val switch = (exercises.parent as View).findViewById<View>(R.id.status)!!
        assertTrue(switch.top < exercises.bottom && exercises.top < switch.bottom)
        content.findViewById<RecyclerView>(R.id.notificationsRecycler)!!.scrollBy(0, 10_000)
        waitUntil { titled(content, "Morning") != null }
        val morning = titled(content, "Morning")!!
        assertTrue(morning.bottom <= (morning.parent as View).findViewById<View>(R.id.time)!!.top)
    }

    private fun titled(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { titled(view.getChildAt(it), text) }
        else -> null
    }
}
