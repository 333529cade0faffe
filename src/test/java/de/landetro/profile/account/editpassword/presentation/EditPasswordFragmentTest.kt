package de.landetro.profile.account.editpassword.presentation

import android.view.View
import android.widget.Button
import android.widget.EditText
import de.landetro.profile.R
import de.landetro.profile.support.idleUntil
import de.landetro.profile.support.openInMain
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** The change-password screen changes the logged-in user's password on the server stand-in and confirms it. */
@RunWith(RobolectricTestRunner::class)
class EditPasswordFragmentTest {

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("landetro.api_url", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("landetro.api_url")
    }

    @Test
    fun changesThePassword() {
        val view = openInMain(server, EditPasswordFragment.newInstance()).requireView()
        val confirm = view.findViewById<Button>(R.id.confirm)!!
        view.findViewById<EditText>(R.id.currentPassword)!!.setText("Quiet-Harbour-42")
        view.findViewById<EditText>(R.id.newPassword)!!.setText("Bright-Meadow-77")
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        val changed = view.findViewById<View>(R.id.passwordChanged)!!
        idleUntil { changed.isShown }
    }
}
