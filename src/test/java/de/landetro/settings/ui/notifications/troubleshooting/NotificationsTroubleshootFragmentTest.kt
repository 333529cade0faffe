package de.landetro.settings.ui.notifications.troubleshooting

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

/** The notification troubleshooting screen lists its checks. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTroubleshootFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun listsTheTroubleshootingChecks() {
        val fragment = openInMain(server, NotificationsTroubleshootFragment.newInstance(true))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.notificationsTroubleshootRecycler)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.isShown)
    }
}
