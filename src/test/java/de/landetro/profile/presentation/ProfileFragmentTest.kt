/*
 * Drives the profile tab of a Robolectric-built MainActivity, logged in against the ServerStandIn
 * rule's server. Rows arrive from server calls, so waitUntil polls the drawn texts before anything
 * is asserted. The last test shares EspressoIdlingResource's counter with every other test in the
 * process, so it drains the counter first and leaves it balanced at the end.
 */
package de.landetro.profile.presentation

import de.landetro.android.testing.above
import android.view.View
import de.landetro.android.LandetroApplication
import de.landetro.android.testing.shownTexts
import de.landetro.android.testing.shownView
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.common.utils.EspressoIdlingResource
import de.landetro.profile.R
import de.landetro.profile.support.openFromProfile
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profile tab of MainActivity draws the logged-in user's profile rows on the screen, and the crisis card when it is due. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    /**
     * A getter, so each use reads the rule's current server rather than one captured when the test
     * class was built.
     */
    private val server get() = standIn.server

    @Test
    fun profileTabDrawsItsRows() {
        val content = openFromProfile(server)
        waitUntil { "Crisis hotline" in shownTexts(content) }
        val texts = shownTexts(content)
        assertTrue(texts.toString(), texts.containsAll(listOf("Account", "Settings", "Manage data", "Information")))
    }

    @Test
    fun crisisCardShowsItsQuestionAboveItsButtons() {
        (RuntimeEnvironment.getApplication() as LandetroApplication).manager.crisisPreventionView(true)
        val content = openFromProfile(server)
        waitUntil { shownView<View>(content, R.id.callButton) != null }
        assertTrue(above(shownView(content, R.id.profileCrisisPreventionTitle)!!, shownView(content, R.id.callButton)!!))
    }

    @Test
    fun closingTheProfileAfterItsSubscriptionStateLeavesOtherWorkBusy() {
        val idling = EspressoIdlingResource.countingIdlingResource
        // Drains counts left by earlier tests, one decrement at a time, so the counter starts
        // idle.
        while (!idling.isIdleNow) EspressoIdlingResource.decrement("left by an earlier test")
        logInOnboardedAccount(server)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().openProfile()
        // Waiting for idle as well lets the profile's own counted work finish, so only the count
        // added next remains.
        waitUntil { "Crisis hotline" in shownTexts(main.get().window.decorView) && idling.isIdleNow }

        EspressoIdlingResource.increment("another screen's call")
        main.pause().stop().destroy()
        // Destroying the activity must not clear the other screen's count.
        assertFalse(idling.isIdleNow)
        EspressoIdlingResource.decrement("another screen's call")
    }
}
