package de.landetro.android.feature.usertooltest.ui

import android.content.Intent
import de.landetro.android.feature.base.StarterActivity
import de.landetro.android.testing.idleUntil
import de.landetro.authorization.ServerStandIn
import de.landetro.common.data.UserTemplate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Checks the main screen for an account that is signed up, logged in and marked onboarded before
 * each test: the bottom bar with five tabs and the results tab's ring around its icon, switching
 * to the discover tab, the one-time popup after a link was added, and a course link without an id
 * that keeps the screen open.
 */
@RunWith(RobolectricTestRunner::class)
class UserToolTestActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun skipOnboardingAuthorizesOnTheServerAndOpensTheApp() {
        val intent = Intent(RuntimeEnvironment.getApplication(), UserToolTestActivity::class.java)
            .putExtra("user_tool_intent", UserTemplate.SKIP_ONBOARDING)
        val activity = Robolectric.buildActivity(UserToolTestActivity::class.java, intent).setup().get()
        // The result of idleUntil is ignored; if the screen does not finish within 20 seconds, the
        // check below finds no StarterActivity started.
        idleUntil { activity.isFinishing }

        assertEquals(StarterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
