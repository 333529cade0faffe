package de.landetro.results.ui.result.cytatix

import android.view.View
import android.widget.TextView
import de.landetro.android.testing.AndroidKeyStoreStandIn
import de.landetro.android.testing.shownTexts
import de.landetro.results.R
import de.landetro.results.support.openResultDetails
import de.landetro.results.support.tapAndWait
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer
import de.landetro.android.testing.idleUntil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The doctor letter, as the details' next step opens it: its languages, and open downloads it from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CytaTixFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()
    }

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("landetro.api_url", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("landetro.api_url")
    }

    @Test
    fun showsTheLetterLanguageAndOpensTheDownloadedLetter() {
        val (activity, details) = openResultDetails(server)
        details.requireView().findViewById<View>(R.id.first_layout)!!.performClick()
        assertTrue(idleUntil { (activity.tabHelper.currentFrag as? CytaTixFragment)?.isResumed == true })

        val page = activity.tabHelper.currentFrag!!.requireView()
        assertTrue("${shownTexts(page)}", shownTexts(page).contains("English"))

        page.findViewById<View>(R.id.open)!!.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: android.content.Intent? = null
        assertTrue(idleUntil { started = app.nextStartedActivity; started != null })
        assertEquals("PdfViewerActivity", started!!.component!!.className.substringAfterLast('.'))
        val extras = started!!.extras!!.keySet().map { started!!.extras!!.get(it).toString() }
        assertTrue("$extras", extras.any { it.endsWith("/doctor_letter?lang=en") })
    }
}
