package de.landetro.profile.info.presentation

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

/** The additional information screen lists its entries. */
@RunWith(RobolectricTestRunner::class)
class AdditionalInfoFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun listsTheInformationEntries() {
        val fragment = openInMain(server, AdditionalInfoFragment.newInstance())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.infoRecycler)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.isShown)
    }
}
