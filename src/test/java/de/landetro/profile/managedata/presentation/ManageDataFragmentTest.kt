package de.landetro.profile.managedata.presentation

import de.landetro.android.testing.above
import android.content.Intent
import android.net.Uri
import de.landetro.android.testing.clickText
import de.landetro.android.testing.shownTexts
import de.landetro.android.testing.shownView
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.R
import de.landetro.profile.support.openFromProfile
import java.io.File
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Opened from the profile, the manage data screen draws its rows above the delete button; exporting the data shares the
 * server's export through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
class ManageDataFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun exportedDataIsShared() {
        val content = openFromProfile(server, "Manage data")
        waitUntil { shownTexts(content).containsAll(listOf("Delete account", "Export your data", "Third-party tools")) }
        // The data rows come first, the account's deletion under them.
        assertTrue(above(shownView(content, R.id.manageDataRecycler)!!, shownView(content, R.id.deleteButton)!!))
        clickText(content, "Export your data")

        val app = RuntimeEnvironment.getApplication()
        var chooser: Intent? = null
        waitUntil { chooser = shadowOf(app).nextStartedActivity; chooser != null }
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("de.landetro.android", uri.authority)
        // The shared file, in the provider's files folder, is the user's export from the server.
        val file = File(app.getExternalFilesDir(null), uri.lastPathSegment!!)
        val data = ZipInputStream(file.inputStream()).use { it.nextEntry; it.readBytes().decodeToString() }
        assertTrue(data, "ann@example.org" in data)
    }
}
