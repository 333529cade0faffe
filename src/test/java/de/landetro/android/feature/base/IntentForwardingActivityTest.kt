package de.landetro.android.feature.base

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
class IntentForwardingActivityTest {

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
    fun universalLinkIsStoredAndForwardedToTheStarter() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app-site.example/ul/partner-demo"))
        val activity = Robolectric.buildActivity(IntentForwardingActivity::class.java, link).setup().get()

        assertEquals("partner-demo", activity.user.getDeeplinkId())
        val forwarded = shadowOf(activity).nextStartedActivity
        assertEquals(StarterActivity::class.java.name, forwarded.component?.className)
        assertEquals(link.data, forwarded.data)
    }
}
