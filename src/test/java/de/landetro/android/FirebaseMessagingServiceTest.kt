/*
 * Checks that a push with view session_result, given to the messaging service, sets the user's
 * results badge to the id at the deeplink's end and is posted exactly once on the default EventBus
 * as an Intent carrying that deeplink. The test instance subscribes itself to the bus for each
 * test and collects what arrives.
 */
package de.landetro.android

import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import de.landetro.authorization.ServerStandIn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {

    @get:Rule
    val standIn = ServerStandIn()

    /**
     * Filled by onPush during a test; single() below fails on none or more than one.
     */
    private val posted = ArrayList<Intent>()

    @Subscribe
    fun onPush(intent: Intent) {
        posted.add(intent)
    }

    @Before
    fun register() {
        EventBus.getDefault().register(this)
    }

    @After
    fun unregister() {
        // Unregistering keeps a finished test's instance from receiving later tests' posts.
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun sessionResultPushMarksTheResultAndIsPassedOn() {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        val deeplink = "landetro://session_result/42"

        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("view", "session_result")
            putString("deeplink", deeplink)
        }))

        assertEquals("42", service.user.getResultsBadge())
        assertEquals(deeplink, posted.single().getStringExtra("deeplink"))
    }
}
