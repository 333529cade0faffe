/*
 * Checks the onboarding's notifications step when the stored progress already points to it. The
 * step is written into the application's manager before OnboardingSteps is built, so the flow
 * opens on that destination. Tapping the later button and draining the main looper must then start
 * the insight generator, finish the onboarding activity and move the stored step on to INSIGHT.
 */
package de.landetro.onboarding.notification

import android.view.View
import de.landetro.android.LandetroApplication
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.tap
import de.landetro.common.data.OnboardingStep
import de.landetro.onboarding.OnboardingSteps
import de.landetro.onboarding.R
import de.landetro.onboarding.insight.InsightGeneratorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notifications step, where the onboarding resumes after the check-in: later ends it and opens the insight generator. */
@RunWith(RobolectricTestRunner::class)
class OnboardingNotificationsFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun laterEndsTheOnboardingAndOpensTheInsightGenerator() {
        val manager = (RuntimeEnvironment.getApplication() as LandetroApplication).manager
        // This runs before OnboardingSteps() is created, because the next assertion expects the
        // flow to open on the step stored here.
        manager.setOnboardingStep(OnboardingStep.NOTIFICATIONS)
        val onboarding = OnboardingSteps()
        assertEquals(R.id.onBoardingNotificationsFragment, onboarding.destination)

        onboarding.view<View>(R.id.onboardingNotificationsLaterButton).tap()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(InsightGeneratorActivity::class.java.name, shadowOf(onboarding.app).nextStartedActivity.component?.className)
        assertTrue(onboarding.activity.isFinishing)
        assertEquals(OnboardingStep.INSIGHT, manager.onboardingStep())
    }
}
