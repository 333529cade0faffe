/*
 * Robolectric tests of GenericTreatmentInfoFragment, each opened inside MainActivity after an
 * onboarded account logs in against the rule's server. One test waits until the recycler shows its
 * fixed rows together with a course-category row that comes from the server. The other taps the
 * hotline row and checks that a tel: activity starts. It then detaches and reattaches the fragment
 * and checks that no second call starts until the row is tapped again.
 */
package de.landetro.treatment.genericinfo

import android.view.View
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.treatment.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GenericTreatmentInfoFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    fun treatmentInfoShowsItsHelpRowsAndThenTheServersCourseCategory() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openModuleFragment(GenericTreatmentInfoFragment.newInstance())

        val page = { activity.tabHelper.currentFrag as? GenericTreatmentInfoFragment }
        assertTrue("info opened", idleUntil { page()?.view != null })
        val list = page()!!.requireView().findViewById<View>(R.id.genericTreatmentRecycler)!!
        // The default English course category (152) joins the drawn rows once the server sends it.
        val rows = listOf(
            activity.getString(R.string.treatment_generic_header_title),
            activity.getString(R.string.therapy_generic_content_text),
            "Until your therapy",
            activity.getString(R.string.profile_hotline_call)
        )
        // containsAll ignores order and any extra rows, so the test passes whatever else the list
        // shows.
        assertTrue("rows: ${shownTexts(list)}", idleUntil { shownTexts(list).containsAll(rows) })
    }

    @Test
    fun theHotlineCallsOnceAndNotAgainWhenThePageComesBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openModuleFragment(GenericTreatmentInfoFragment.newInstance())
        val page = { activity.tabHelper.currentFrag as? GenericTreatmentInfoFragment }
        assertTrue("info opened", idleUntil { page()?.view != null })
        val call = activity.getString(R.string.profile_hotline_call)
        assertTrue(idleUntil { call in shownTexts(page()!!.requireView()) })
        clickText(page()!!.requireView(), call)
        // peekNextStartedActivity leaves the started intent queued. nextStartedActivity on the
        // next line takes it off, so the later assertNull sees only intents started after this
        // one.
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertTrue(shadowOf(activity).nextStartedActivity.dataString.orEmpty().startsWith("tel:"))

        // The page keeps its fragment while its view goes and comes back, as on a back stack.
        val info = page()!!
        // commitNow runs each transaction at once. The detach destroys the fragment's view, and
        // the attach builds a new view for the same fragment instance before the following line
        // runs.
        info.parentFragmentManager.beginTransaction().detach(info).commitNow()
        info.parentFragmentManager.beginTransaction().attach(info).commitNow()
        assertTrue(idleUntil { info.view?.let { call in shownTexts(it) } == true })
        // Null here means that building the view again did not replay the earlier tap as a second
        // call.
        assertNull(shadowOf(activity).nextStartedActivity)
        // A new tap calls again.
        clickText(info.requireView(), call)
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
    }
}
