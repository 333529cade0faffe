package de.landetro.profile.presentation

import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile tab of MainActivity lists the profile entries. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun profileTabListsItsEntries() {
        logInOnboardedAccount(server)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openProfile()
        waitUntil { activity.supportFragmentManager.fragments.any { it is ProfileFragment && it.isResumed } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.profileRecycler)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(list.isShown)
    }
}
