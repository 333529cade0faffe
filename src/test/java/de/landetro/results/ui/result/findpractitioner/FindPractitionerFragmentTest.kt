package de.landetro.results.ui.result.findpractitioner

import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.inRegion
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.results.R
import de.landetro.android.testing.above
import androidx.core.view.children
import de.landetro.treatment.clinic.ClinicFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Find a practitioner, as the results details open it in the main screen: the ways to find help in the user's region. */
@RunWith(RobolectricTestRunner::class)
class FindPractitionerFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    /** Opens the page in [country] and waits until its list draws the rows showing [rows]. */
    private fun openIn(country: String, rows: List<Int>, vararg texts: String): MainActivity {
        inRegion(country)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openModuleFragment(FindPractitionerFragment.newInstance())
        val list = { (activity.tabHelper.currentFrag as? FindPractitionerFragment)?.view?.findViewById<android.view.View>(R.id.recycler) }
        val expected = rows.map(activity::getString) + texts
        assertTrue("$country: ${list()?.let(::shownTexts)}", idleUntil { list()?.let { shownTexts(it).containsAll(expected) } == true })
        return activity
    }

    @Test
    fun listsTheWaysToFindHelpOfTheRegion() {
        // Germany: online therapy, appointments and the server's default course category (152, English).
        openIn("de", listOf(R.string.findpracticioner_online_therapy_button, R.string.findpracticioner_appointment_button, R.string.profile_hotline_call), "Until your therapy")
        openIn("at", listOf(R.string.findpracticioner_header_title, R.string.findpracticioner_ch_at_content_text, R.string.profile_hotline_call))

        // Elsewhere: BetterHelp, whose button opens its clinic page.
        val activity = openIn("us", listOf(R.string.findpracticioner_content_text, R.string.better_help_page_title, R.string.profile_hotline_call))
        // Its picture shows, and its text stands above its button.
        val row = activity.tabHelper.currentFrag!!.requireView().findViewById<android.view.ViewGroup>(R.id.recycler)!!.children.first { it.findViewById<android.view.View>(R.id.text) != null }
        row.findViewById<android.view.View>(R.id.image)!!.let { assertTrue("image ${it.height} px", it.height > 0 && it.isShown) }
        assertTrue(above(row.findViewById(R.id.text)!!, row.findViewById(R.id.button)!!))
        clickText(activity.tabHelper.currentFrag!!.requireView(), activity.getString(R.string.better_help_page_title))
        val clinic = { activity.tabHelper.currentFrag as? ClinicFragment }
        assertTrue("clinic opened", idleUntil { clinic()?.view?.let { "Licensed therapists" in shownTexts(it) } == true })
    }
}
