package de.landetro.settings.ui.notifications.troubleshooting

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.testing.shownTexts
import de.landetro.android.testing.shownView
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.profile.support.openFromProfile
import de.landetro.settings.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The troubleshooting row at the end of the notification settings opens the drawn list of checks. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTroubleshootFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun drawsTheTroubleshootingChecks() {
        val content = openFromProfile(server, "Settings", "Notifications", "Troubleshooting")
        waitUntil { shownTexts(content).containsAll(listOf("App settings", "Device settings", "Push token")) }
        // Each finished check shows its result: Google Play services (not on this device) failed, the others passed.
        fun drawn(id: Int) = shownView<View>(content, id)?.let { it.width > 0 && it.height > 0 } == true
        waitUntil { drawn(R.id.failed) && drawn(R.id.passed) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun drawsADividerBetweenTwoChecks() {
        val content = openFromProfile(server, "Settings", "Notifications", "Troubleshooting")
        waitUntil { shownTexts(content).containsAll(listOf("App settings", "Device settings", "Push token")) }
        val list = shownView<RecyclerView>(content, R.id.notificationsTroubleshootRecycler)!!
        // Under the diagnostics header, the first check has another one below it: the divider's grey lines its foot.
        val row = list.getChildAt(1)
        val picture = Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888).also { list.draw(Canvas(it)) }
        assertEquals(0xFFE0E0E0.toInt(), picture.getPixel(row.right - 1, row.bottom - 1))
    }
}
