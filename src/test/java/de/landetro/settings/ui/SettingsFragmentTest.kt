package de.landetro.settings.ui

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

/** The settings screen lists its entries. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun listsTheSettings() {
        val fragment = openInMain(server, SettingsFragment.newInstance())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.settingsRecycler)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.isShown)
    }
}
