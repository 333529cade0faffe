/*
 * Robolectric test that checks which fragment the treatment tab's root opens, for Germany, Austria
 * and the United States in turn, after an onboarded account logs in. Each round sets the region
 * before opening the tab. It then waits until the tab's page is an instance of the expected class
 * and has been resumed.
 */
package de.landetro.treatment.treatmenttherapy

import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.inRegion
import de.landetro.authorization.ServerStandIn
import de.landetro.treatment.genericinfo.GenericTreatmentInfoFragment
import de.landetro.treatment.openTreatmentTab
import de.landetro.treatment.partnerpage.TreatmentBetterHelpFragment
import de.landetro.treatment.treatmentPage
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Treatment tab's root: it opens the page of the user's country. */
@RunWith(RobolectricTestRunner::class)
class TreatmentRouterFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Before
    fun logIn() {
        logInOnboardedAccount(standIn.server)
    }

    @Test
    fun treatmentTabOpensThePageOfTheCountry() {
        val pages = mapOf(
            "de" to TreatmentTherapyFragment::class.java,
            "at" to GenericTreatmentInfoFragment::class.java,
            "us" to TreatmentBetterHelpFragment::class.java
        )
        for ((country, page) in pages) {
            inRegion(country)
            val activity = openTreatmentTab()
            // Requiring isResumed as well as the class means that a page which is attached but not
            // yet resumed fails the round.
            assertTrue("$country: ${activity.treatmentPage}", idleUntil { page.isInstance(activity.treatmentPage) && activity.treatmentPage!!.isResumed })
        }
    }
}
