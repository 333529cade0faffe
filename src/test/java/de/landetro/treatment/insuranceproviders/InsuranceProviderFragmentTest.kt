package de.landetro.treatment.insuranceproviders

import android.view.View
import de.landetro.android.R as AppR
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.treatment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    /** The main screen on its treatment tab. */
    private fun treatmentTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomBar.selectedItemId = AppR.id.bottom_bar_tab_treatment
        assertTrue(idleUntil { (activity.tabHelper.currentFrag as? TreatmentTherapyFragment)?.view?.let { "Example Health" in shownTexts(it) } == true })
        return activity
    }

    @Test
    fun anInsurerTappedOnTheTreatmentTabOpensItsPage() {
        val activity = treatmentTab()
        clickText(activity.tabHelper.currentFrag!!.requireView(), "Example Health")

        val page = { activity.tabHelper.currentFrag as? InsuranceProviderFragment }
        assertTrue("insurer page opened", idleUntil { page()?.view != null })
        val details = page()!!.requireView().findViewById<TextView>(R.id.insuranceDetails)!!
        assertTrue("details: ${details.text}", details.text.contains("Example Health Insurance"))
    }
}
