package de.landetro.android.feature.usertooltest.ui

import android.content.Intent
import android.os.Looper
import de.landetro.android.feature.base.StarterActivity
import de.landetro.common.data.UserTemplate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer

@RunWith(RobolectricTestRunner::class)
class UserToolTestActivityTest {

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
    fun skipOnboardingAuthorizesOnTheServerAndOpensTheApp() {
        val intent = Intent(RuntimeEnvironment.getApplication(), UserToolTestActivity::class.java)
            .putExtra("user_tool_intent", UserTemplate.SKIP_ONBOARDING)
        val activity = Robolectric.buildActivity(UserToolTestActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertEquals(StarterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
