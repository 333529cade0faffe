package de.landetro.results.ui.result.details

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.testing.idleUntil
import de.landetro.authorization.ServerStandIn
import de.landetro.results.R
import de.landetro.results.support.drawnRows
import de.landetro.results.support.openResultDetails
import de.landetro.results.support.sideBySide
import de.landetro.results.support.tapAndWait
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A factor's details, as its row on the result's details opens them: its tags counted over the check-ins. */
@RunWith(RobolectricTestRunner::class)
class FactorDetailsFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun countsTheTagsOfTheFactor() {
        val (activity, _) = openResultDetails(server)
        tapAndWait(activity, "Activities") {
            (activity.tabHelper.currentFrag as? FactorDetailsFragment)?.view?.findViewById<View>(R.id.detailsHeaderTitle)?.isShown == true
        }
        assertEquals("Activities", activity.tabHelper.currentFrag!!.requireView().findViewById<TextView>(R.id.detailsHeaderTitle)!!.text.toString())
        // The answer rows stand under the header, without scrolling.
        val list = activity.tabHelper.currentFrag!!.requireView().findViewById<RecyclerView>(R.id.baseDetailsRecycler)!!
        assertTrue("${drawnRows(list)}", idleUntil { drawnRows(list).containsAll(listOf("Activities", "x3", "Sport")) })
        // The counts of good, neutral and bad check-ins share the bar under the header side by side.
        assertTrue(sideBySide(list.findViewById(R.id.factorCountPositive)!!, list.findViewById(R.id.factorCountNeutral)!!, list.findViewById(R.id.factorCountNegative)!!))
    }
}
