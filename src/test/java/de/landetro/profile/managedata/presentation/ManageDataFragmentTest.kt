package de.landetro.profile.managedata.presentation

import androidx.recyclerview.widget.RecyclerView
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.R
import de.landetro.profile.support.openInMain
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The manage data screen lists its entries. */
@RunWith(RobolectricTestRunner::class)
class ManageDataFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun listsTheDataEntries() {
        val fragment = openInMain(server, ManageDataFragment.newInstance())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.manageDataRecycler)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.isShown)
    }
}
