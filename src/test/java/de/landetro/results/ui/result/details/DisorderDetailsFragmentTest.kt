package de.landetro.results.ui.result.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.testing.idleUntil
import de.landetro.authorization.ServerStandIn
import de.landetro.results.R
import de.landetro.results.support.drawnRows
import de.landetro.results.support.openResultDetails
import de.landetro.results.support.tapAndWait
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A disorder's details, as its row on the result's details opens them: the yes answers that point to it. */
@RunWith(RobolectricTestRunner::class)
class DisorderDetailsFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    @Config(qualifiers = "h900dp") // a phone's height: the header's and the answer's pictures take room
    fun listsTheAnswersBehindTheDisorder() {
        val (activity, _) = openResultDetails(server)
        tapAndWait(activity, "Sleep disorder") {
            (activity.tabHelper.currentFrag as? DisorderDetailsFragment)?.view?.findViewById<View>(R.id.detailsHeaderTitle)?.isShown == true
        }
        // Under the header, without scrolling: the link to learn more and the answer rows under their heading.
        val list = activity.tabHelper.currentFrag!!.requireView().findViewById<RecyclerView>(R.id.baseDetailsRecycler)!!
        assertTrue("${drawnRows(list)}", idleUntil { drawnRows(list).containsAll(listOf("Sleep disorder", "Learn more", "Your answers", "x3", "Did you sleep badly last night?")) })
    }
}
