/*
 * Robolectric tests of DifferentInsuranceProviderFragment, the page reached from the German
 * treatment tab through its default-insurance row. A shared helper sets the region, opens the tab
 * and waits for the insurer list. Each test then taps the row and waits for the new page to become
 * the current fragment. The first test checks the page's texts, its side-by-side course cards, and
 * that the hotline dials the server's German number. The second test checks that detaching and
 * reattaching the page dials nothing until the hotline is tapped again.
 */
package de.landetro.treatment.insuranceproviders

import android.view.View
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.inRegion
import de.landetro.android.testing.shownTexts
import de.landetro.treatment.R
import de.landetro.treatment.openTreatmentTab
import de.landetro.treatment.treatmentPage
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import de.landetro.authorization.ServerStandIn
import de.landetro.treatment.treatmenttherapy.TreatmentTherapyFragment
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class DifferentInsuranceProviderFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    /** The main screen on its treatment tab in Germany, which lists the insurers. */
    private fun treatmentTab(): MainActivity {
        // inRegion runs before openTreatmentTab, so the region is already German when the tab
        // opens. The router test shows that this region leads to TreatmentTherapyFragment.
        inRegion("de")
        val activity = openTreatmentTab()
        // Waiting for a known insurer name makes sure the list has been filled from the server
        // before any of its rows is tapped.
        assertTrue(idleUntil { (activity.treatmentPage as? TreatmentTherapyFragment)?.view?.let { "Example Health" in shownTexts(it) } == true })
        return activity
    }

    @Test
    fun anotherInsurerLeadsToCoursesAndHelpWhoseHotlineCallsTheServersNumber() {
        val activity = treatmentTab()
        // The list's last row, "my insurer is not listed".
        clickText(activity.treatmentPage!!.requireView(), activity.getString(R.string.treatment_therapy_insurance_default))

        val page = { activity.tabHelper.currentFrag as? DifferentInsuranceProviderFragment }
        assertTrue("page opened", idleUntil { page()?.view != null })
        // The courses of the default English course category (152) on the server.
        val texts = listOf(R.string.treatment_courses_header, R.string.treatment_find_therapist, R.string.profile_hotline_call).map(activity::getString)
        assertTrue("page: ${shownTexts(page()!!.requireView())}", idleUntil {
            shownTexts(page()!!.requireView()).containsAll(texts + listOf("Sleep basics", "Stress relief"))
        })
        // The courses stand side by side, a carousel.
        val cards = page()!!.requireView().findViewById<android.view.ViewGroup>(R.id.exercises)!!.let { listOf(it.getChildAt(0), it.getChildAt(1)) }
        // The second card must start at or right of the first card's right edge, at the same top,
        // as in a horizontal row; a vertical list would place it below.
        assertTrue(cards[1].left >= cards[0].right && cards[1].top == cards[0].top)
        val hotline = page()!!.requireView().findViewById<View>(R.id.hotline)!!
        // isShown is true only when the view and all of its ancestors are visible and attached to
        // a window.
        assertTrue(hotline.isShown)
        hotline.performClick()

        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        // Unlike peekNextStartedActivity, nextStartedActivity removes the intent from the queue.
        val started = shadowOf(activity).nextStartedActivity
        // The server's crisis number for Germany.
        assertTrue("${started.dataString}", started.dataString.orEmpty().endsWith("+498001110111"))
    }

    @Test
    fun theHotlineCallsOnceAndNotAgainWhenThePageComesBack() {
        val activity = treatmentTab()
        clickText(activity.treatmentPage!!.requireView(), activity.getString(R.string.treatment_therapy_insurance_default))
        val page = { activity.tabHelper.currentFrag as? DifferentInsuranceProviderFragment }
        assertTrue("page opened", idleUntil { page()?.view != null })
        page()!!.requireView().findViewById<View>(R.id.hotline)!!.performClick()
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertTrue(shadowOf(activity).nextStartedActivity.dataString.orEmpty().startsWith("tel:"))

        // The page keeps its fragment while its view goes and comes back, as on a back stack.
        val other = page()!!
        other.parentFragmentManager.beginTransaction().detach(other).commitNow()
        other.parentFragmentManager.beginTransaction().attach(other).commitNow()
        assertTrue(idleUntil { other.view?.findViewById<View>(R.id.hotline)?.isShown == true })
        // The intent from the first tap was already taken off just before the detach, so any
        // intent found here would come from reattaching.
        assertNull(shadowOf(activity).nextStartedActivity)
        // A new tap calls again.
        other.requireView().findViewById<View>(R.id.hotline)!!.performClick()
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
    }
}
