package de.landetro.onboarding.questionnaire

import android.view.View
import de.landetro.authorization.ServerStandIn
import de.landetro.onboarding.OnboardingSteps
import de.landetro.onboarding.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The questions: a page per question of the server stand-in's current block; answering all opens the mood step. */
@RunWith(RobolectricTestRunner::class)
class OnboardingQuestionsFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun answeringEveryQuestionOpensTheMoodStep() {
        val onboarding = OnboardingSteps()
        onboarding.welcome()
        onboarding.legal()
        onboarding.account()
        onboarding.questionsIntro()

        onboarding.questions()

        assertTrue(onboarding.view<View>(R.id.alsaVia).isShown)
    }
}
