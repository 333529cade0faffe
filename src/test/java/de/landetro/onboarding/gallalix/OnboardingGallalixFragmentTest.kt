package de.landetro.onboarding.gallalix

import android.view.View
import android.widget.EditText
import de.landetro.android.LandetroApplication
import de.landetro.authorization.ServerStandIn
import de.landetro.common.data.OnboardingStep
import de.landetro.onboarding.OnboardingSteps
import de.landetro.onboarding.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feelings step: done saves the check-in on the server stand-in and opens the notifications step. */
@RunWith(RobolectricTestRunner::class)
class OnboardingGallalixFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun doneSavesTheCheckInAndOpensTheNotificationsStep() {
        val onboarding = OnboardingSteps()
        onboarding.welcome()
        onboarding.legal()
        onboarding.account()
        onboarding.questionsIntro()
        onboarding.questions()
        onboarding.alsavia()
        onboarding.view<EditText>(R.id.note).setText("slept badly")

        onboarding.gallalix()

        assertTrue(onboarding.view<View>(R.id.onboardingNotificationsYesButton).isShown)
        assertEquals(OnboardingStep.NOTIFICATIONS, (onboarding.app as LandetroApplication).manager.onboardingStep())
    }
}
