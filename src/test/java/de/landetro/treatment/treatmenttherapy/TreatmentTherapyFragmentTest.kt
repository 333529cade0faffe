package de.landetro.treatment.treatmenttherapy

import android.view.View
import de.landetro.android.R as AppR
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.treatment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
    fun treatmentTabListsTheInsurersTheServerAdvertises() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomBar.selectedItemId = AppR.id.bottom_bar_tab_treatment
        val fragment = { activity.tabHelper.currentFrag as? TreatmentTherapyFragment }

        assertTrue("treatment shown", idleUntil { fragment()?.view != null })
        val list = fragment()!!.requireView().findViewById<View>(R.id.treatmentTherapyRecycler)!!
        assertTrue("insurers: ${shownTexts(list)}", idleUntil { "Example Health" in shownTexts(list) })
        // Only the insurers the server advertises are listed.
        assertTrue("Sample Care" !in shownTexts(list))
    }
}
