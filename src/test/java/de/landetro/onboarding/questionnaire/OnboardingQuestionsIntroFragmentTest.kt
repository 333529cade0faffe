/*
 * Walks the onboarding through welcome, legal and account, and checks that the questions intro
 * shows its next button. After questionsIntro, the first question must show its yes button while
 * the detail answers stay hidden.
 */
package de.landetro.onboarding.questionnaire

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

/** The questions intro loads the questions from the server stand-in; next then opens them. */
@RunWith(RobolectricTestRunner::class)
class OnboardingQuestionsIntroFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun loadedQuestionsOpenWithNext() {
        val onboarding = OnboardingSteps()
        onboarding.welcome()
        onboarding.legal()
        onboarding.account()
        assertTrue(onboarding.view<View>(R.id.questionsIntroNext).isShown)

        onboarding.questionsIntro()

        assertTrue(onboarding.view<View>(R.id.yesButton).isShown)
        // The detail answers stay closed until yes or the explanation is tapped.
        assertFalse(onboarding.view<View>(R.id.answers).isShown)
    }
}
