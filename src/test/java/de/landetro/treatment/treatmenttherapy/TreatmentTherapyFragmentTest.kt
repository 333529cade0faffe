/*
 * Robolectric test that opens the treatment tab in Germany and checks the TreatmentTherapyFragment
 * list. It waits until the server's insurer Example Health is shown. It then checks that Sample
 * Care is absent, that the info heading is present, and that the first insurer row puts its name
 * to the right of its logo.
 */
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
        // The info heading heads the list; an insurer's name stands beside its logo.
        assertTrue(activity.getString(R.string.treatment_therapy_details_title) in shownTexts(list))
        // Child 0 holds the info heading, so index 1 is taken as the first insurer row.
        val row = (list as android.view.ViewGroup).getChildAt(1)
        val (logo, name) = listOf(R.id.image, R.id.name).map { row.findViewById<View>(it)!! }
        // A width above zero rules out a collapsed logo, and name.top < logo.bottom keeps the name
        // on the same row as the logo.
        assertTrue(logo.width > 0 && name.left >= logo.right && name.top < logo.bottom)
    }
}
