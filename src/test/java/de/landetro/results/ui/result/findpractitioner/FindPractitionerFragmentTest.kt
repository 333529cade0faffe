package de.landetro.results.ui.result.findpractitioner

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.testing.AndroidKeyStoreStandIn
import de.landetro.results.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** Find a practitioner, as the results details open it in the main screen: its help options are listed. */
@RunWith(RobolectricTestRunner::class)
class FindPractitionerFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()
    }

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("landetro.api_url", server.baseUrl())
        logInOnboardedAccount(server)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("landetro.api_url")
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
