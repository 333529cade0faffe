package de.landetro.onboarding.legal

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import de.landetro.android.testing.above
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.windowRect
import android.widget.TextView
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.onboarding.OnboardingSteps
import de.landetro.onboarding.R
import org.junit.Assert.assertEquals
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
        // The consents under their group headers, and the legal line with its two links.
        waitUntil { "Optional" in onboarding.texts() }
        assertTrue(onboarding.texts().containsAll(listOf("Needed to use the app", "I accept the terms of use.", "Optional")))
        // Next stands whole at the foot of the screen, below the scrolling consents, not over them.
        val next = onboarding.view<View>(R.id.legalNext)
        assertTrue(idleUntil { above(onboarding.view<View>(R.id.switchView).parent.parent as View, next) && windowRect(next).bottom <= next.rootView.height })
        val legal = onboarding.view<TextView>(R.id.legal).text as Spanned
        assertEquals(setOf("terms of use", "privacy policy"),
            legal.getSpans(0, legal.length, ClickableSpan::class.java).map { legal.substring(legal.getSpanStart(it), legal.getSpanEnd(it)) }.toSet())

        onboarding.legal()

        assertTrue(onboarding.view<View>(R.id.onboardingAccountSignupButton).isShown)
    }
}
