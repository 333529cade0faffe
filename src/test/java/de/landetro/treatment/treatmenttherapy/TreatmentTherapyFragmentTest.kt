package de.landetro.treatment.treatmenttherapy

import android.view.View
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.inRegion
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.treatment.R
import de.landetro.treatment.openTreatmentTab
import de.landetro.treatment.treatmentPage
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TreatmentTherapyFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    fun treatmentTabInGermanyListsTheInsurersTheServerAdvertises() {
        // In Germany the tab opens the therapy page.
        inRegion("de")
        val activity = openTreatmentTab()
        val fragment = { activity.treatmentPage as? TreatmentTherapyFragment }

        assertTrue("treatment shown: ${activity.treatmentPage}", idleUntil { fragment()?.view != null })
        val list = fragment()!!.requireView().findViewById<View>(R.id.treatmentTherapyRecycler)!!
        assertTrue("insurers: ${shownTexts(list)}", idleUntil { "Example Health" in shownTexts(list) })
        // Only the insurers the server advertises are listed.
        assertTrue("Sample Care" !in shownTexts(list))
    }
}
