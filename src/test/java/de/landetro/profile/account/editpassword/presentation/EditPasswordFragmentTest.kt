package de.landetro.profile.account.editpassword.presentation

import android.view.View
import android.widget.Button
import android.widget.EditText
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.R
import de.landetro.profile.support.openInMain
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The change-password screen changes the logged-in user's password on the server stand-in and confirms it. */
@RunWith(RobolectricTestRunner::class)
class EditPasswordFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun changesThePassword() {
        val view = openInMain(server, EditPasswordFragment.newInstance()).requireView()
        val confirm = view.findViewById<Button>(R.id.confirm)!!
        view.findViewById<EditText>(R.id.currentPassword)!!.setText("Quiet-Harbour-42")
        view.findViewById<EditText>(R.id.newPassword)!!.setText("Bright-Meadow-77")
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        val changed = view.findViewById<View>(R.id.passwordChanged)!!
        waitUntil { changed.isShown }
    }
}
