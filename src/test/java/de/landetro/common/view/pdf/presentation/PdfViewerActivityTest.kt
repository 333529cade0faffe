package de.landetro.common.view.pdf.presentation

import android.view.View
import de.landetro.authorization.ServerStandIn
import de.landetro.common.R
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PdfViewerActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    // PdfRenderer needs pdfium, which the Robolectric host doesn't have: the screen is opened here
    // with a download that isn't there, the one case in which it closes itself.
    @Test
    fun aPdfThatIsNotThereClosesTheViewer() {
        val app = RuntimeEnvironment.getApplication()
        val args = PdfViewerActivityArgs(File(app.cacheDir, "missing.pdf").path, "https://app-site.example/export.pdf")
        val activity = Robolectric.buildActivity(PdfViewerActivity::class.java, args.intent(app)).setup().get()

        assertNotNull(activity.findViewById<View>(R.id.pager))
        assertTrue(activity.isFinishing)
    }
}
