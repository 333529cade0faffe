/*
 * Robolectric test of TreatmentBetterHelpFragment in a window 170dp high, drawn with native
 * graphics so that text takes its real size. It waits for the recycler's header and button texts,
 * checks the header's layout, and checks that the page's own button container starts below the
 * page. It then scrolls the list past its second child and draws frames until the container has
 * moved into view beneath the list. Finally it taps the button and checks that an https link is
 * started.
 */
package de.landetro.treatment.partnerpage

import android.view.View
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.treatment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.widget.TextView
import de.landetro.authorization.ServerStandIn
import org.junit.Rule

@RunWith(RobolectricTestRunner::class)
class TreatmentBetterHelpFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    @Config(qualifiers = "h170dp") // a short window, with real text sizes: the list scrolls
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun partnerPageShowsThePartnerAndItsButtonOpensTheLink() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.openModuleFragment(TreatmentBetterHelpFragment.newInstance())

        val page = { activity.tabHelper.currentFrag as? TreatmentBetterHelpFragment }
        assertTrue("partner page opened", idleUntil { page()?.view != null })
        val view = page()!!.requireView()
        val list = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)!!
        assertTrue("page: ${shownTexts(view)}", idleUntil { shownTexts(list).containsAll(listOf("Online therapy with BetterHelp", "Get started")) })
        // The header's title above its text; the page's own button waits below the page until the list's button scrolls away.
        assertTrue(list.getChildAt(0).let { it.findViewById<View>(R.id.title)!!.top < it.findViewById<View>(R.id.text)!!.top })
        val sticky = view.findViewById<View>(R.id.buttonContainer)!!
        // A top at or beyond the root view's height puts the container wholly below the visible
        // page.
        assertTrue(sticky.top >= view.height)
        // Scrolling by the second child's bottom, measured from the list's top, moves both the
        // first and the second child above the list's top edge.
        list.scrollBy(0, list.getChildAt(1).bottom)
        // Robolectric draws no frames, and the page's motion runs as it is drawn: the test draws them.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888))
        assertTrue("sticky ${sticky.top}..${sticky.bottom} in ${view.height}", idleUntil {
            view.draw(frame)
            // Each round draws a frame first, because the motion only advances when the view is
            // drawn. The container must then fit inside the page, with the list ending at or above
            // it.
            sticky.bottom <= view.height && list.bottom <= sticky.top && "Licensed professionals" in shownTexts(list)
        })
        val button = view.findViewById<TextView>(R.id.button)!!
        assertEquals("Get started", button.text.toString())
        button.performClick()
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivity() != null })
        assertTrue(shadowOf(activity).nextStartedActivity.dataString.orEmpty().startsWith("https://www.betterhelp.com"))
    }
}
