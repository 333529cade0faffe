package de.landetro.common.view.pdf.presentation

import android.content.Intent
import android.view.View
import de.landetro.common.R
import java.io.File
import de.landetro.android.testing.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
class PdfViewerActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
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
    fun showsTheDownloadedPdfSharesItsLinkAndDeletesIt() {
        val app = RuntimeEnvironment.getApplication()
        val pdf = File(app.cacheDir, "export.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") }
        val args = PdfViewerActivityArgs(pdf.path, "https://app-site.example/export.pdf")
        val controller = Robolectric.buildActivity(PdfViewerActivity::class.java, args.intent(app)).setup()
        val activity = controller.get()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pager)!!.visibility)
        shadowOf(activity).clickMenuItem(2131362871)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(args.shareUrl, send.getStringExtra(Intent.EXTRA_TEXT))

        controller.destroy()
        assertFalse(pdf.exists())
    }
}
