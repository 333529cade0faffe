/*
 * Opens the change-password screen through the profile's Account row. Once the fields appear, it
 * checks that none of the three result messages shows yet and that both fields carry their hints.
 * It then sends a wrong current password and waits for the refusal. Correcting only the current
 * field and confirming again must show the success message and remove the refusal.
 */
package de.landetro.profile.account.editpassword.presentation

import android.view.View
import android.widget.EditText
import de.landetro.android.testing.shownTexts
import de.landetro.android.testing.shownView
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.R
import de.landetro.profile.support.openFromProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The change-password screen (profile, account, change password) opens without errors, shows the
 * server's refusal of a wrong current password, then changes the password and says so.
 */
@RunWith(RobolectricTestRunner::class)
class EditPasswordFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun changesThePassword() {
        val content = openFromProfile(server, "Account", "Change password")
        val wrongCurrent = "The current password is not correct."
        val messages = listOf(wrongCurrent, "The new password is too weak.", "Your password has been changed.")
        waitUntil { shownView<View>(content, R.id.currentPassword) != null }
        // This check runs before any input, so a message already present from the start cannot
        // satisfy the later waits.
        assertTrue(shownTexts(content).none { it in messages })
        val current = shownView<EditText>(content, R.id.currentPassword)!!
        val confirm = shownView<View>(content, R.id.confirm)!!
        // The empty fields say which password goes where.
        assertEquals(listOf("Current password", "New password"), listOf(current.hint.toString(), shownView<EditText>(content, R.id.newPassword)!!.hint.toString()))
        current.setText("Not-My-Password-1")
        shownView<EditText>(content, R.id.newPassword)!!.setText("Bright-Meadow-77")
        confirm.performClick()
        waitUntil { wrongCurrent in shownTexts(content) }

        // The new-password field keeps the value typed before, so only the current password
        // changes on this second attempt.
        current.setText("Quiet-Harbour-42")
        confirm.performClick()
        waitUntil { "Your password has been changed." in shownTexts(content) }
        assertTrue(wrongCurrent !in shownTexts(content))
    }
}
