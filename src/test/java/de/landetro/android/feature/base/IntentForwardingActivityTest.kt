/*
 * Opens the forwarding screen with a universal link and checks that it stores partner-demo from
 * the link as the user's deeplink id and passes the same link data on to StarterActivity.
 */
package de.landetro.android.feature.base

import android.content.Intent
import android.net.Uri
import de.landetro.authorization.ServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntentForwardingActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun universalLinkIsStoredAndForwardedToTheStarter() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app-site.example/ul/partner-demo"))
        val activity = Robolectric.buildActivity(IntentForwardingActivity::class.java, link).setup().get()

        assertEquals("partner-demo", activity.user.getDeeplinkId())
        // Reads the intent the activity started, without building that screen.
        val forwarded = shadowOf(activity).nextStartedActivity
        assertEquals(StarterActivity::class.java.name, forwarded.component?.className)
        assertEquals(link.data, forwarded.data)
    }
}
