/*
 * Opens ClinicActivity with the same clinic and location extras that a clinic link carries, for a
 * logged-in account. The test waits for the clinic's texts, checks that its parts stand one under
 * another, then taps the primary button.
 */
package de.landetro.treatment.clinic

import de.landetro.android.testing.windowRect
import android.view.View
import de.landetro.android.feature.main.logInOnboardedAccount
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
import android.content.Intent
import android.os.Parcelable
import de.landetro.authorization.ServerStandIn
import de.landetro.treatment.data.ConsultationClinic
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class ClinicActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    fun clinicLinkOpensThePageOfItsClinic() {
        // As ActivityStarter opens it for a clinic link.
        val intent = Intent(RuntimeEnvironment.getApplication(), ClinicActivity::class.java)
            .putExtra("ARGUMENT_CLINIC", ConsultationClinic.BETTER_HELP as Parcelable)
            .putExtra("ARGUMENT_LOCATION", "deeplink")
        // setup() brings the activity to resumed, so its layout exists.
        val activity = Robolectric.buildActivity(ClinicActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        // The failure message lists the texts that were shown if the clinic's texts never appear.
        assertTrue("clinic page: ${shownTexts(root)}", idleUntil {
            shownTexts(root).containsAll(listOf("BetterHelp", "Online therapy with licensed therapists.", "Licensed therapists"))
        })
        // Picture, title and texts, then the points, then the buttons, one under another.
        val tops = listOf(R.id.image, R.id.title, R.id.details, R.id.recyclerView, R.id.secondaryButton, R.id.primaryButton)
            .map { windowRect(activity.findViewById<View>(it)!!).top }
        // Sorting and removing duplicates leaves the list unchanged only if each top is strictly
        // below the one before it. For example, [0, 200, 260, 300, 900, 960] passes, while two
        // views with the same top lose one entry to distinct() and fail.
        assertEquals("$tops", tops.sorted().distinct(), tops)
        activity.findViewById<View>(R.id.primaryButton)!!.performClick()
        // isFinishing is checked right after the click, so the primary button must finish the
        // activity without waiting.
        assertTrue(activity.isFinishing)
    }
}
