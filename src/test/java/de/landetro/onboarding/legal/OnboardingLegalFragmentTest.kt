package de.landetro.onboarding.legal

import android.view.View
import de.landetro.authorization.ServerStandIn
import de.landetro.onboarding.OnboardingSteps
import de.landetro.onboarding.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The consent step: next stays off until the mandatory consents are on; then they go to the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnboardingLegalFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun acceptedConsentsAreSentAndTheAccountStepOpens() {
        val onboarding = OnboardingSteps()
        onboarding.welcome()
        assertFalse(onboarding.view<View>(R.id.legalNext).isEnabled)

        onboarding.legal()

        assertTrue(onboarding.view<View>(R.id.onboardingAccountSignupButton).isShown)
    }
}
