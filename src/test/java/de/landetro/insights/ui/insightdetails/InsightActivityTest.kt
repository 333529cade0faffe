/*
 * Opens InsightActivity from a plain Intent carrying a page id and a source as string extras,
 * after logging in against the ServerStandIn rule's server, and runs under native graphics. It
 * waits for the title, then checks the shown texts. It compares the header image's centre pixel
 * with the top-left pixel of the image fetched straight from the server. It checks vertical order
 * through window rectangles, and after one feedback click it expects the thanks text to replace
 * all four buttons.
 */
package de.landetro.insights.ui.insightdetails

import de.landetro.android.testing.windowRect
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.drawToBitmap
import de.landetro.insights.R
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** An insight page as a dashboard insight opens it: it shows the page the server holds under that id. */
@RunWith(RobolectricTestRunner::class)
class InsightActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    /**
     * NATIVE graphics mode makes drawToBitmap render real pixels, which the header comparison
     * below needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun showsTheInsightPageAndTakesOneFeedback() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InsightActivity::class.java)
            .putExtra("ARGUMENT_PAGE_ID", "i1").putExtra("ARGUMENT_SOURCE", "home_today")
        val activity = Robolectric.buildActivity(InsightActivity::class.java, intent).setup().get()
        val title = activity.findViewById<View>(R.id.insight)!!.findViewById<TextView>(R.id.title)!!
        // Waits until the loaded title text appears; if it never does, the assertEquals below
        // reports the text that was there.
        idleUntil { title.text.toString() == "Why sleep matters" }

        assertEquals("Why sleep matters", title.text.toString())
        val shown = shownTexts(activity.window.decorView)
        // containsAll ignores order and extra strings, so other shown texts do not fail the check;
        // the message prints the whole list on failure.
        assertTrue("shown: $shown", shown.containsAll(listOf("3 min read", "Why sleep matters", "Sleep and mood are closely linked.",
            "Sleep and mood", "A bad night makes a bad day more likely.", "Open course")))

        // The header draws the insight's picture as the stand-in serves it.
        val header = activity.findViewById<View>(R.id.insight)!!.findViewById<ImageView>(R.id.image)!!
        // Fetches the image over HTTP from the server's base URL and takes its pixel at (0, 0) as
        // the colour to expect.
        val served = BitmapFactory.decodeStream(java.net.URL(server.baseUrl() + "images/i1.png").openStream()).getPixel(0, 0)
        // The height check runs first and && short-circuits, because drawToBitmap throws on a view
        // that is not laid out; then the centre pixel is read, e.g. (180, 90) for a 360x180
        // bitmap.
        assertTrue(idleUntil { header.height > 0 && header.drawToBitmap().let { it.getPixel(it.width / 2, it.height / 2) } == served })

        // Each item's title stands above its text, the suggestions' heading above them.
        val y = { text: String -> windowRect(arrayListOf<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .first { it.isShown && (it as TextView).text.toString() == text }).top }
        // y collects views through findViewsWithText, which matches substrings without regard to
        // case. It keeps the first shown one whose text equals the string exactly and returns its
        // top in window coordinates, so a smaller value means higher on screen.
        assertTrue(y("Sleep and mood") < y("A bad night makes a bad day more likely.") && y("Suggested for you") < y("Sleep basics"))

        // A feedback that needs no note is sent at once; the thanks take the place of all four buttons.
        val root = activity.window.decorView
        clickText(root, "Helpful")
        val afterFeedback = shownTexts(root)
        assertTrue(afterFeedback.contains("Thank you for your feedback"))
        // none is true only if no shown text equals any of the four button labels.
        assertTrue(afterFeedback.none { it in listOf("Insightful", "Helpful", "Not insightful", "Offensive") })
    }
}
