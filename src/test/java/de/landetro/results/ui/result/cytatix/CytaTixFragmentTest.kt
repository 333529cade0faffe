/*
 * Both tests open a new result's details, tap its first next-step row and wait for CytaTixFragment
 * to resume as the current tab fragment. One then opens the letter and checks that the viewer
 * activity started with the letter's link. The other stops the server first and expects an error
 * dialog.
 */
package de.landetro.results.ui.result.cytatix

import android.view.View
import de.landetro.android.testing.clickText
import de.landetro.android.testing.shownTexts
import de.landetro.results.R
import de.landetro.results.support.openResultDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import de.landetro.android.testing.idleUntil
import de.landetro.authorization.ServerStandIn
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The doctor letter, as the details' next step opens it: its languages, and open downloads it from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CytaTixFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun showsTheLetterLanguageAndOpensTheDownloadedLetter() {
        val (activity, details) = openResultDetails(server)
        details.requireView().findViewById<View>(R.id.first_layout)!!.performClick()
        assertTrue(idleUntil { (activity.tabHelper.currentFrag as? CytaTixFragment)?.isResumed == true })

        val page = activity.tabHelper.currentFrag!!.requireView()
        assertTrue("${shownTexts(page)}", shownTexts(page).containsAll(listOf("English", "Open letter", "Share letter")))

        clickText(page, "Open letter")
        // The viewer's start is recorded on the application, so its shadow is read.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: android.content.Intent? = null
        // nextStartedActivity takes the intent off the record, so it is kept in started as soon as
        // it appears.
        assertTrue(idleUntil { started = app.nextStartedActivity; started != null })
        // Only the class's simple name is compared.
        assertEquals("PdfViewerActivity", started!!.component!!.className.substringAfterLast('.'))
        // Every extra is turned into a string, whatever its key, so only the link's ending is
        // checked.
        val extras = started!!.extras!!.keySet().map { started!!.extras!!.get(it).toString() }
        assertTrue("$extras", extras.any { it.endsWith("/doctor_letter?lang=en") })
    }

    @Test
    fun aLetterThatCannotBeDownloadedShowsTheErrorPopup() {
        val (activity, details) = openResultDetails(server)
        details.requireView().findViewById<View>(R.id.first_layout)!!.performClick()
        assertTrue(idleUntil { (activity.tabHelper.currentFrag as? CytaTixFragment)?.isResumed == true })

        // No network: the stand-in stops, once the screens' calls are answered, before the letter is opened.
        idleUntil { server.quietFor(300) }
        server.stop()
        clickText(activity.tabHelper.currentFrag!!.requireView(), "Open letter")
        // Texts of the latest dialog while it shows, empty otherwise, so idleUntil can poll it.
        val popup = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::shownTexts).orEmpty() }
        assertTrue("popup: ${popup()}", idleUntil { "Error" in popup() })
    }
}
