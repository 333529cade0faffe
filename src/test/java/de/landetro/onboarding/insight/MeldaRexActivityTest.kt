package de.landetro.onboarding.insight

import de.landetro.android.testing.above
import de.landetro.android.testing.tap
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import de.landetro.android.LandetroApplication
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.testing.clickText
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.tap
import de.landetro.authorization.waitUntil
import de.landetro.onboarding.OnboardingSteps
import de.landetro.onboarding.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first insight, as the insight generator opens it: it shows the insight the onboarding's check-in brought; next ends the onboarding. */
@RunWith(RobolectricTestRunner::class)
class MeldaRexActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun showsTheInsightOfTheCheckInAndNextOpensTheApp() {
        // A bad night in the onboarding's questions: the stand-in's check-in brings the sleep insight.
        val onboarding = OnboardingSteps()
        onboarding.welcome()
        onboarding.legal()
        onboarding.account()
        onboarding.questionsIntro()
        onboarding.view<View>(R.id.yesButton).tap()
        val answers = onboarding.view<View>(R.id.answers)
        waitUntil { runCatching { clickText(answers, "Woke up too early") }.isSuccess }
        onboarding.questions()
        onboarding.alsavia()
        onboarding.gallalix()
        val app = onboarding.app as LandetroApplication

        val screen = Robolectric.buildActivity(MeldaRexActivity::class.java, Intent(app, MeldaRexActivity::class.java)).setup().get()
        // The insight's picture from the stand-in takes its room first.
        val image = screen.findViewById<View>(R.id.insight)!!.findViewById<View>(R.id.image)!!
        waitUntil { image.height > 0 }
        val title = screen.findViewById<View>(R.id.insight)!!.findViewById<TextView>(R.id.title)!!
        assertEquals("Why sleep matters", title.text.toString())
        assertTrue("title on screen", title.getGlobalVisibleRect(Rect()))
        // The toolbar stands above the insight, next below it.
        val insight = screen.findViewById<View>(R.id.insight)!!
        assertTrue(above(screen.findViewById(R.id.toolbar)!!, insight) && above(insight, screen.findViewById(R.id.next)!!))

        // Next, below the feedback buttons, can be scrolled to and takes a finger's tap.
        val next = screen.findViewById<View>(R.id.next)!!
        assertTrue(above(screen.findViewById(R.id.feedbackView)!!, next))
        next.requestRectangleOnScreen(Rect(0, 0, next.width, next.height), true)
        assertTrue("next on screen", Rect().let { next.getGlobalVisibleRect(it) && it.height() == next.height })
        tap(next, 0.5f, 0.5f)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(app.manager.isOnboardingComplete())
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
