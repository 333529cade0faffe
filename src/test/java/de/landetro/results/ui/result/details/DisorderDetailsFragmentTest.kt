package de.landetro.results.ui.result.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.AndroidKeyStoreStandIn
import de.landetro.android.testing.shownTexts
import de.landetro.results.R
import de.landetro.results.support.openResultDetails
import de.landetro.results.support.tapAndWait
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** A disorder's details, as its row on the result's details opens them: the yes answers that point to it. */
@RunWith(RobolectricTestRunner::class)
class DisorderDetailsFragmentTest {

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
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("landetro.api_url")
    }

    @Test
    fun listsTheAnswersBehindTheDisorder() {
        val (activity, _) = openResultDetails(server)
        tapAndWait(activity, "Sleep disorder") {
            (activity.tabHelper.currentFrag as? DisorderDetailsFragment)?.view?.findViewById<View>(R.id.detailsHeaderTitle)?.isShown == true
        }
        // The answer rows follow the header: scroll the list to its end to bring them in.
        val list = activity.tabHelper.currentFrag!!.requireView().findViewById<RecyclerView>(R.id.baseDetailsRecycler)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(idleUntil { shownTexts(list).containsAll(listOf("Did you sleep badly last night?", "x3")) })
    }
}
