package de.landetro.profile.managedata.selvira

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

/** The third-party tools screen lists the tools with their switches. */
@RunWith(RobolectricTestRunner::class)
class SelviRaFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun listsTheThirdPartyTools() {
        val fragment = openInMain(server, SelviRaFragment.newInstance())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.selviRaRecycler)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.isShown)
    }
}
