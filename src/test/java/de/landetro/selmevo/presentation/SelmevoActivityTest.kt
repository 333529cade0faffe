package de.landetro.selmevo.presentation

import android.content.Intent
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.AndroidKeyStoreStandIn
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

@RunWith(RobolectricTestRunner::class)
class SelmevoActivityTest {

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

    @Test
    fun crisisChatLeadsToADialledCrisisLineFromTheServer() {
        val activity = Robolectric.buildActivity(SelmevoActivity::class.java).setup().get()
        val root = activity.window.decorView

        assertTrue("first question: ${shownTexts(root)}", idleUntil { "I am not okay" in shownTexts(root) })
        assertTrue("How are you feeling right now?" in shownTexts(root))
        clickText(root, "I am not okay")
        assertTrue(idleUntil { "Yes" in shownTexts(root) })
        clickText(root, "Yes")
        assertTrue(idleUntil { "Call the crisis line" in shownTexts(root) })
        clickText(root, "Call the crisis line")

        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number the server keeps for the device's country (US here).
        assertTrue(dial.data.toString(), dial.data.toString().endsWith("+18002738255"))
    }
}
