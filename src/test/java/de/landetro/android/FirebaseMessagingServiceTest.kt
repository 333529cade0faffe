package de.landetro.android

import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {

    private lateinit var server: ApiServer
    private val posted = ArrayList<Intent>()

    @Subscribe
    fun onPush(intent: Intent) {
        posted.add(intent)
    }

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("landetro.api_url", server.baseUrl())
        EventBus.getDefault().register(this)
    }

    @After
    fun stopServer() {
        EventBus.getDefault().unregister(this)
        server.stop()
        System.clearProperty("landetro.api_url")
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
