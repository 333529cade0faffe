/*
 * Robolectric test that opens ClinicFragment for ConsultationClinic.BETTER_HELP inside
 * MainActivity and checks both its texts and its layout. The JUnit rule supplies the server, and
 * the @Before step logs an onboarded account in against it before the activity is built. The test
 * first waits for the fragment's view and its texts, and only then measures where the views sit in
 * the window.
 */
package de.landetro.treatment.clinic

import de.landetro.android.testing.windowRect
import android.view.View
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.treatment.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import de.landetro.treatment.data.ConsultationClinic
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class ClinicFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    /**
     * The getter reads through the rule on each access, so it always gives the server of the test
     * now running.
     */
    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    fun clinicOpensInTheMainScreenWithItsPoints() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // As TreatmentNavigator.navigateToClinic opens it (from the results' find-a-practitioner page).
        activity.openModuleFragment(ClinicFragment.newInstance(ConsultationClinic.BETTER_HELP, "results"))

        // This is a lambda rather than a stored value, so the current fragment is looked up again
        // on each call; it gives null until the opened page has become the current one.
        val page = { activity.tabHelper.currentFrag as? ClinicFragment }
        assertTrue("clinic opened", idleUntil { page()?.view != null })
        val view = page()!!.requireView()
        assertTrue("clinic page: ${shownTexts(view)}", idleUntil {
            shownTexts(view).containsAll(listOf("BetterHelp", "Licensed therapists", "Change your therapist at any time."))
        })
        // The button under the points; a point's title above its text, an untitled point's bullet beside its text.
        val at = { v: View? -> windowRect(v!!) }
        // Window coordinates grow downward, so a larger top means the button sits lower on the
        // screen than the list of points.
        assertTrue(at(view.findViewById(R.id.button)).top > at(view.findViewById(R.id.points)).top)
        // This relies on the first point having a title and the second having none. Otherwise the
        // lookups below find no view, and the !! throws.
        val (titled, bulleted) = view.findViewById<android.view.ViewGroup>(R.id.points)!!.let { it.getChildAt(0) to it.getChildAt(1) }
        assertTrue(at(titled.findViewById(R.id.title)).top < at(titled.findViewById(R.id.details)).top)
        val (bullet, text) = listOf(R.id.bullet, R.id.details).map { bulleted.findViewById<View>(it)!! }
        // The bullet must end at or left of where the text starts, and its top must lie above the
        // text's bottom, so the two share a row.
        assertTrue(at(bullet).right <= at(text).left && at(bullet).top < at(text).bottom)
    }
}
