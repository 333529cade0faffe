/*
 * Robolectric test that taps an insurer on the German treatment tab and checks the
 * InsuranceProviderFragment it opens, then goes back. The helper sets the region, opens the tab
 * and waits for the insurer list. The test then checks the page's details and button texts, that
 * the main action bar shows while the page is open, and that each text sits above its button.
 * Finally, pressing back must return to the tab's page with the action bar hidden again.
 */
package de.landetro.treatment.insuranceproviders

import de.landetro.android.testing.above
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.widget.TextView
import de.landetro.authorization.ServerStandIn
import de.landetro.treatment.treatmenttherapy.TreatmentTherapyFragment
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class InsuranceProviderFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    /** The main screen on its treatment tab in Germany, which lists the insurers. */
    private fun treatmentTab(): MainActivity {
        inRegion("de")
        val activity = openTreatmentTab()
        assertTrue(idleUntil { (activity.treatmentPage as? TreatmentTherapyFragment)?.view?.let { "Example Health" in shownTexts(it) } == true })
        return activity
    }

    @Test
    fun anInsurerTappedOnTheTreatmentTabOpensItsPage() {
        val activity = treatmentTab()
        clickText(activity.treatmentPage!!.requireView(), "Example Health")

        val page = { activity.tabHelper.currentFrag as? InsuranceProviderFragment }
        assertTrue("insurer page opened", idleUntil { page()?.view != null })
        val details = page()!!.requireView().findViewById<TextView>(R.id.insuranceDetails)!!
        // The check uses contains, not equals, so the details text only has to include the
        // insurer's full name.
        assertTrue("details: ${details.text}", details.text.contains("Example Health Insurance"))
        // The texts are read once, after the details check has passed, so the page has already
        // filled in its data.
        val texts = shownTexts(page()!!.requireView())
        assertTrue("$texts", texts.containsAll(listOf(activity.getString(R.string.treatment_insurance_button), activity.getString(R.string.treatment_status_button))))
        assertTrue(activity.supportActionBar!!.isShowing)
        // Each text above the button that acts on it.
        val view = { id: Int -> page()!!.requireView().findViewById<View>(id)!! }
        assertTrue(above(view(R.id.insuranceDetails), view(R.id.insuranceButton)) && above(view(R.id.statusDetails), view(R.id.statusButton)))

        // Back on the tab's page, which hides the main toolbar again.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { activity.treatmentPage!!.isVisible && activity.supportActionBar?.isShowing == false })
    }
}
