/*
 * Drives AlviTecActivity under Robolectric with an intent built from AlviTecActivityArgs for one
 * Question, after logInOnboardedAccount has run against the ServerStandIn rule's server. The first
 * test reads the RecyclerView's items and compares the first item's text colour with the page
 * background by luminance. It then checks that the close view has been laid out, and clicks the
 * button in the second item, expecting the activity to finish. The second test resolves
 * statusBarColor from the activity's theme and expects the window to use that colour.
 */
package de.landetro.gallalix.questions.explanation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.authorization.ServerStandIn
import de.landetro.gallalix.R
import de.landetro.gallalix.data.Question
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The explanation of a question, as the questions screen opens it; a feedback choice closes it. */
@RunWith(RobolectricTestRunner::class)
class AlviTecActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    /**
     * A getter, so every read goes back to the rule's current server instead of keeping one
     * captured when the test object is built.
     */
    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    fun showsTheQuestionAndClosesOnFeedback() {
        val question = Question(102, "energy", false, "Do you feel without energy?", null, null, "Energy matters.", null)
        val intent = AlviTecActivityArgs(question).intent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AlviTecActivity::class.java, intent).setup().get()

        // Runs the tasks queued on the main looper so the adapter has bound its rows before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        val content = activity.findViewById<RecyclerView>(R.id.content)!!
        // Six adapter items for this question; the test then treats child 0 as the question text
        // and child 1 as holding the feedback button.
        assertEquals(6, content.adapter!!.itemCount)
        assertEquals("Do you feel without energy?", content.getChildAt(0).findViewById<TextView>(R.id.text)!!.text.toString())
        // The question reads light on the page's dark ground; the close cross is drawn.
        val page = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // Falls back to the window's decor background when the page view has none; whichever is
        // used must be a ColorDrawable, or the cast throws.
        val ground = ((page.background ?: activity.window.decorView.background) as ColorDrawable).color
        val text = content.getChildAt(0).findViewById<TextView>(R.id.text)!!.currentTextColor
        // Color.luminance runs from 0 for black to 1 for white, so a gap above 0.5 means the text
        // is much lighter; e.g. white text (1.0) on a ground of 0.2 gives 0.8 and passes.
        assertTrue(Color.luminance(text) - Color.luminance(ground) > 0.5)
        // A height above zero means the close view was laid out and is not GONE.
        assertTrue(activity.findViewById<View>(R.id.close)!!.height > 0)

        content.getChildAt(1).findViewById<TextView>(R.id.button)!!.performClick()
        // Lets the click's queued work run before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theWindowTakesTheDarkTheme() {
        val question = Question(102, "energy", false, "Do you feel without energy?", null, null, "Energy matters.", null)
        val intent = AlviTecActivityArgs(question).intent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AlviTecActivity::class.java, intent).setup().get()

        // The status bar is drawn in the explanation's dark theme.
        val dark = TypedValue().also { activity.theme.resolveAttribute(android.R.attr.statusBarColor, it, true) }
        // With resolveRefs true, resolveAttribute follows references, so data holds the final
        // colour value that the window's status bar must equal.
        assertEquals(dark.data, activity.window.statusBarColor)
    }
}
