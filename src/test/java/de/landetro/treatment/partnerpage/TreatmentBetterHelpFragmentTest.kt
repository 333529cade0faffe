package de.landetro.treatment.partnerpage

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
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class TreatmentBetterHelpFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    fun partnerPageShowsThePartnerAndItsButtonOpensTheLink() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openModuleFragment(TreatmentBetterHelpFragment.newInstance())

        val page = { activity.tabHelper.currentFrag as? TreatmentBetterHelpFragment }
        assertTrue("partner page opened", idleUntil { page()?.view != null })
        val view = page()!!.requireView()
        assertTrue("page: ${shownTexts(view)}", idleUntil { shownTexts(view).containsAll(listOf("Online therapy with BetterHelp", "Licensed professionals")) })
        val button = view.findViewById<TextView>(R.id.button)!!
        assertEquals("Get started", button.text.toString())
        button.performClick()
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertTrue(shadowOf(activity).nextStartedActivity.dataString.orEmpty().startsWith("https://www.betterhelp.com"))
    }
}
