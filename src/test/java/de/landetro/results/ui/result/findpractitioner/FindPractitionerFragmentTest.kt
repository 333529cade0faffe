package de.landetro.results.ui.result.findpractitioner

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.authorization.ServerStandIn
import de.landetro.results.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Find a practitioner, as the results details open it in the main screen: its help options are listed. */
@RunWith(RobolectricTestRunner::class)
class FindPractitionerFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    fun listsTheWaysToFindHelp() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openModuleFragment(FindPractitionerFragment.newInstance())
        shadowOf(Looper.getMainLooper()).idle()

        val shown = activity.tabHelper.currentFrag
        assertTrue("shown: $shown", shown is FindPractitionerFragment)
        val list = shown!!.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        assertTrue("items: ${list.adapter!!.itemCount}", list.adapter!!.itemCount >= 3)
    }
}
