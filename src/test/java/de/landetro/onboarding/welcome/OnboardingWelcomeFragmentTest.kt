package de.landetro.onboarding.welcome

import android.view.View
import de.landetro.android.testing.above
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.windowRect
import de.landetro.authorization.ServerStandIn
import de.landetro.onboarding.OnboardingSteps
import de.landetro.onboarding.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The onboarding's first step: next authorizes the device on the server stand-in and opens the consents. */
@RunWith(RobolectricTestRunner::class)
class OnboardingWelcomeFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun nextAuthorizesAndOpensTheLegalStepWithTheServersConsents() {
        val onboarding = OnboardingSteps()
        // The illustration stands above the title, and Next stays whole on the small screen (320x470dp) under them.
        val next = onboarding.view<View>(R.id.welcomeNext)
        val title = onboarding.view<View>(R.id.title)
        assertTrue(idleUntil { above(onboarding.view(R.id.schon), title) && above(title, next) && windowRect(next).bottom <= next.rootView.height })

        onboarding.welcome()

        assertTrue(onboarding.view<View>(R.id.switchView).isShown)
        val texts = onboarding.texts()
        assertTrue(texts.toString(), texts.any { it.contains("I accept the terms of use.") })
    }
}
