package de.landetro.insights.ui.insightdetails

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import de.landetro.insights.R
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

/** An insight page as a dashboard insight opens it: it shows the page the server holds under that id. */
@RunWith(RobolectricTestRunner::class)
class InsightActivityTest {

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
        logInOnboardedAccount(server)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("landetro.api_url")
    }

    /** Runs the main looper until [done] holds, while the app's requests to the stand-in complete. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun showsTheInsightPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InsightActivity::class.java)
            .putExtra("ARGUMENT_PAGE_ID", "i1").putExtra("ARGUMENT_SOURCE", "home_today")
        val activity = Robolectric.buildActivity(InsightActivity::class.java, intent).setup().get()
        val title = activity.findViewById<View>(R.id.insight)!!.findViewById<TextView>(R.id.title)!!
        waitFor { title.text.toString() == "Why sleep matters" }

        assertEquals("Why sleep matters", title.text.toString())
    }
}
