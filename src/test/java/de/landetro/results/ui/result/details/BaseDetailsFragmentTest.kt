package de.landetro.results.ui.result.details

import android.view.View
import de.landetro.results.R
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.testing.above
import de.landetro.results.support.drawnRows
import de.landetro.results.support.openResultDetails
import de.landetro.results.support.tapAndWait
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.tap
import de.landetro.authorization.ServerStandIn
import de.landetro.results.ui.result.ResultsDetailsFragment
import org.junit.Rule

/** The page both detail screens share, as a disorder of the details opens it: its toolbar, its header, and back. */
@RunWith(RobolectricTestRunner::class)
class BaseDetailsFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun showsTheHeaderOfTheTappedRowAndGoesBack() {
        val (activity, _) = openResultDetails(server)
        tapAndWait(activity, "Sleep disorder") {
            (activity.tabHelper.currentFrag as? BaseDetailsFragment)?.view?.findViewById<View>(R.id.detailsHeaderTitle)?.isShown == true
        }

        val page = activity.tabHelper.currentFrag!!.requireView()
        // The header is the page's first row, drawn: its title above its text.
        val list = page.findViewById<RecyclerView>(R.id.baseDetailsRecycler)!!
        val header = listOf("Sleep disorder", "Your answers point to a disturbed sleep.")
        assertTrue("${drawnRows(list)}", idleUntil { drawnRows(list).take(2) == header })

        // The toolbar stands above the first row; a tap on its drawn arrow goes back.
        assertTrue(above(page.findViewById(R.id.baseDetailsToolbar)!!, list.getChildAt(0)))
        tap(page.findViewById(R.id.backArrow)!!, 0.5f, 0.5f)
        assertTrue(idleUntil { activity.tabHelper.currentFrag is ResultsDetailsFragment })
    }
}
