/*
 * Opens the pricing screen for a logged-in, onboarded account and checks what it shows when the
 * store has nothing to sell. Login runs in @Before against the ServerStandIn's server, and the
 * activity is then built from PricingActivityArgs with "course". The list must show the pricing
 * error, the promotion text and both legal links. The terms link must start the legal page
 * activity, and buy stays disabled and starts nothing.
 */
package de.landetro.paywall.presentation

import android.view.View
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import de.landetro.paywall.R
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class PricingActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    /**
     * This is a getter, so each use reads the server the rule holds at that moment.
     */
    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    fun pricingShowsItsOfferButTheUnpaidStoreSellsNothing() {
        val intent = PricingActivityArgs("course").intent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(PricingActivity::class.java, intent).setup().get()
        val list = activity.findViewById<View>(R.id.pricingRecycler)!!
        val buy = activity.findViewById<View>(R.id.buy)!!

        assertTrue("pricing list: ${shownTexts(list)}", idleUntil {
            activity.getString(R.string.subs_pricing_error_text) in shownTexts(list)
        })
        assertTrue(activity.getString(R.string.paywall_insights_promotion_text) in shownTexts(list))
        // The legal row's links open the terms page.
        assertTrue(shownTexts(list).containsAll(listOf(R.string.paywall_terms, R.string.paywall_privacy).map(activity::getString)))
        clickText(list, activity.getString(R.string.paywall_terms))
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        // Only the class name after the last dot is compared, so the package of the legal page
        // activity does not matter.
        assertEquals("LegalPageActivity", shadowOf(activity).nextStartedActivity.component?.shortClassName?.substringAfterLast('.'))
        // The store stand-in answers unpaid: no product to buy, nothing bought.
        assertFalse(buy.isEnabled)
        buy.performClick()
        idleUntil { false }
        assertFalse(activity.isFinishing)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
