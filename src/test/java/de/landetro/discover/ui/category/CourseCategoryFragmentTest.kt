/*
 * Goes the way a user does: it opens the main activity, switches the bottom bar to the discover
 * tab, taps a category and waits until the tab helper's current fragment is a
 * CourseCategoryFragment with a view. It then checks the loaded list and the geometry of its
 * parts: a course card's children, the carousel heading, the header's height and contrast, and the
 * exercises section. Each wait re-reads views through lambdas, since the current fragment is
 * replaced as the user moves on.
 */
package de.landetro.discover.ui.category

import de.landetro.android.testing.above
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import de.landetro.android.R as AppR
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.authorization.ServerStandIn
import de.landetro.discover.R
import de.landetro.discover.ui.categories.DiscoverFragment
import org.junit.Rule
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

@RunWith(RobolectricTestRunner::class)
class CourseCategoryFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aCategoryTappedOnDiscoverOpensWithItsCoursesAndExercises() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomBar.selectedItemId = AppR.id.bottom_bar_tab_discover
        // The safe cast and the view give null while another fragment is current or its view is
        // not created yet. == true turns that null into false, so the wait goes on.
        assertTrue(idleUntil { (activity.tabHelper.currentFrag as? DiscoverFragment)?.view?.let { "Sleep better" in shownTexts(it) } == true })

        clickText(activity.tabHelper.currentFrag!!.requireView(), "Sleep better")

        // A lambda, so each call reads the fragment that is current at that moment rather than the
        // discover fragment tapped above.
        val category = { activity.tabHelper.currentFrag as? CourseCategoryFragment }
        assertTrue("category opened", idleUntil { category()?.view != null })
        val list = category()!!.requireView().findViewById<android.view.View>(R.id.courseCategoryRecycler)!!
        assertTrue("its course and single exercise listed: ${shownTexts(list)}", idleUntil {
            shownTexts(list).containsAll(listOf("Sleep basics", "Your sleep diary"))
        })
        // The course card: its picture has a size, its title lies apart from the badge and media types shown on it.
        val title = ArrayList<View>().also { list.findViewsWithText(it, "Sleep basics", View.FIND_VIEWS_WITH_TEXT) }.single()
        val card = title.parent as ViewGroup
        // Container and shadow are left out, so only the card's other shown children are tested
        // for overlap with the title.
        val parts = (0 until card.childCount).map(card::getChildAt).filter { it.isShown && it.id != R.id.container && it.id != R.id.shadow }
        assertTrue(card.findViewById<View>(R.id.container)!!.height > 0 && card.findViewById<View>(R.id.newBadge)!!.isShown)
        // The carousel's heading stands above its cards.
        val carousel = card.parent as View
        val heading = (carousel.parent as ViewGroup).getChildAt(0) as android.widget.TextView
        assertTrue("heading ${heading.text} above", heading.text.isNotEmpty() && above(heading, carousel))
        // All these rectangles are in the card's coordinates, as the views share that parent.
        // Rect.intersects treats shared edges as no overlap, so a badge ending at x 120 beside a
        // title starting at 120 passes.
        assertTrue("title apart", title.height > 0 && parts.none { it !== title && Rect.intersects(Rect(it.left, it.top, it.right, it.bottom), Rect(title.left, title.top, title.right, title.bottom)) })
        // The header shows the whole category picture; the exercises' heading stands above them, each beside its picture.
        val page = category()!!.requireView()
        val header = page.findViewById<View>(R.id.appBarLayout)!!
        // Holds when the app bar is at least as tall as the header image's view.
        assertTrue(header.height >= page.findViewById<View>(R.id.headerImage)!!.height)
        // Its title reads against it.
        val screen = android.graphics.Bitmap.createBitmap(header.width, header.height, android.graphics.Bitmap.Config.ARGB_8888).also { header.draw(android.graphics.Canvas(it)) }
        // Unlike the activity test, every header pixel is searched, and the top-right pixel is the
        // reference colour.
        assertTrue((0 until header.width).any { x -> (0 until header.height).any { y -> androidx.core.graphics.ColorUtils.calculateContrast(screen.getPixel(x, y), screen.getPixel(header.width - 1, 0)) >= 4.5 } })
        val singles = list.findViewById<View>(R.id.singlesListRecycler)!!
        val singlesHeading = (singles.parent as View).findViewById<android.widget.TextView>(R.id.title)!!
        val icon = singles.findViewById<View>(R.id.icon)!!
        assertTrue(singlesHeading.text == "Exercises" && above(singlesHeading, singles))
        // The icon must end at or before the left edge of the row title's parent: an icon whose
        // right edge is 64, with that parent's left edge at 72, passes.
        assertTrue(icon.height > 0 && icon.right <= (singles.findViewById<View>(R.id.title)!!.parent as View).left)
    }
}
