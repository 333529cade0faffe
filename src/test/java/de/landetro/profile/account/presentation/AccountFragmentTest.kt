package de.landetro.profile.account.presentation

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

/** Opened from the profile, the account screen lists the user's account entries. */
@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun showsTheAccountEntries() {
        val fragment = openInMain(server, AccountFragment.newInstance())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.accountRecycler)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.isShown)
    }
}
