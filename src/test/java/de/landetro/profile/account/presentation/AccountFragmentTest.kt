/*
 * Opens the account screen from the profile's Account row. It waits until the account's email
 * address from the ServerStandIn's server appears, then expects the Email and Change password
 * rows.
 */
package de.landetro.profile.account.presentation

import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.support.openFromProfile
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opened from the profile, the account screen shows the user's email and the change-password row. */
@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun showsTheAccountEntries() {
        val content = openFromProfile(server, "Account")
        // Waiting on the email first means the account data has loaded before the labels are
        // checked.
        waitUntil { "ann@example.org" in shownTexts(content) }
        assertTrue(shownTexts(content).containsAll(listOf("Email", "Change password")))
    }
}
