/*
 * Walks the onboarding through OnboardingSteps up to the mood screen and checks that the mood
 * headline is shown, with the title laid out above the moods view. It then chooses a mood through
 * alsavia and expects the next screen's done button to be shown.
 */
package de.landetro.onboarding.alsavia

import de.landetro.android.testing.above
import android.view.View
import de.landetro.authorization.ServerStandIn
import de.landetro.onboarding.OnboardingSteps
import de.landetro.onboarding.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The mood step: choosing a mood opens the feelings step. */
@RunWith(RobolectricTestRunner::class)
class OnboardingAlsaviaFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun choosingAMoodOpensTheFeelingsStep() {
        // Each step method below relies on the previous one having reached its screen.
        val onboarding = OnboardingSteps()
        onboarding.welcome()
        onboarding.legal()
        onboarding.account()
        onboarding.questionsIntro()
        onboarding.questions()
        assertTrue(onboarding.texts().contains(onboarding.activity.getString(R.string.onboarding_headline_mood)))
        // The heading stands above the moods it asks about.
        assertTrue(above(onboarding.view(R.id.title), onboarding.view(R.id.alsaVia)))

        onboarding.alsavia()

        assertTrue(onboarding.view<View>(R.id.done).isShown)
    }
}
