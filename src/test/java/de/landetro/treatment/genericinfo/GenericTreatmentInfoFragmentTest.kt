package de.landetro.treatment.genericinfo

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
class GenericTreatmentInfoFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    fun treatmentInfoOpensInTheMainScreenWithItsHelpRows() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openModuleFragment(GenericTreatmentInfoFragment.newInstance())

        val page = { activity.tabHelper.currentFrag as? GenericTreatmentInfoFragment }
        assertTrue("info opened", idleUntil { page()?.view != null })
        val list = page()!!.requireView().findViewById<View>(R.id.genericTreatmentRecycler)!!
        assertTrue("rows: ${shownTexts(list)}", idleUntil { activity.getString(R.string.therapy_generic_content_text) in shownTexts(list) })
    }
}
