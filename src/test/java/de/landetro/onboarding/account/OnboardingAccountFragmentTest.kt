package de.landetro.onboarding.account

import android.view.View
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.tap
import de.landetro.authorization.ui.signup.SignupActivity
import de.landetro.common.data.OnboardingStep
import de.landetro.onboarding.OnboardingSteps
import de.landetro.onboarding.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account step: signup opens for a result; a new account's login goes on to the questions. */
@RunWith(RobolectricTestRunner::class)
class OnboardingAccountFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun signupOpensAndALoggedInNewAccountGoesOnToTheQuestions() {
        val onboarding = OnboardingSteps()
        onboarding.welcome()
        onboarding.legal()

        onboarding.view<View>(R.id.onboardingAccountSignupButton).tap()
        assertEquals(SignupActivity::class.java.name, shadowOf(onboarding.activity).nextStartedActivityForResult.intent.component?.className)

        // The login result of a new account moves on to the questions intro and saves that step.
        onboarding.account()
        assertEquals(OnboardingStep.QUESTIONS_INTRODUCTION, onboarding.step())
    }
}
