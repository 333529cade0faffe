package de.landetro.settings.ui.notifications

import androidx.recyclerview.widget.RecyclerView
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.settings.R
import de.landetro.profile.support.openInMain
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification settings screen lists the push settings loaded from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationsSettingsFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun listsThePushSettingsFromTheServer() {
        val fragment = openInMain(server, NotificationsSettingsFragment.newInstance())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.notificationsRecycler)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.isShown)
    }
}
