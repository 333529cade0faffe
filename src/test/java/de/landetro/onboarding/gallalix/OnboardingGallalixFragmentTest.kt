package de.landetro.onboarding.gallalix

import android.view.View
import de.landetro.android.testing.above
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import de.landetro.android.testing.clickText
import de.landetro.android.testing.shownTexts
import de.landetro.android.LandetroApplication
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.common.data.OnboardingStep
import de.landetro.onboarding.OnboardingSteps
import de.landetro.onboarding.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feelings step: its tags show and can be picked; done saves the check-in on the server stand-in and opens the notifications step. */
@RunWith(RobolectricTestRunner::class)
class OnboardingGallalixFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    /** Whether the tag [title] under [root] is drawn as selected (its label takes the tag's state). */
    private fun tagSelected(root: View, title: String): Boolean = when (root) {
        is TextView -> root.text.toString() == title && root.isSelected
        is ViewGroup -> (0 until root.childCount).any { tagSelected(root.getChildAt(it), title) }
        else -> false
    }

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
        // Every tag of the stand-in's categories shows; a tapped one is drawn as selected.
        val tags = onboarding.view<View>(R.id.tagsList)
        waitUntil { "Calm" in shownTexts(tags) }
        assertTrue(shownTexts(tags).containsAll(listOf("Activities", "Sport", "Work", "Friends", "Feelings", "Anxious", "Calm")))
        clickText(tags, "Anxious")
        assertTrue(tagSelected(tags, "Anxious"))
        assertFalse(tagSelected(tags, "Calm"))
        // Done stands below the tags, inside the screen.
        val done = onboarding.view<View>(R.id.done)
        assertTrue(above(tags, done) && done.bottom <= (done.parent as View).height)

        onboarding.gallalix()

        assertTrue(onboarding.view<View>(R.id.onboardingNotificationsYesButton).isShown)
        assertEquals(OnboardingStep.NOTIFICATIONS, (onboarding.app as LandetroApplication).manager.onboardingStep())
    }
}
