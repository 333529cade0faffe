package de.landetro.discover.ui.categories

import de.landetro.android.testing.windowRect
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.graphics.ColorUtils
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import de.landetro.android.R as AppR
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.authorization.ServerStandIn
import de.landetro.discover.R
import org.junit.Rule
import de.landetro.exercise.finishExercise
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class DiscoverFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    private lateinit var retrofit: Retrofit

    @Before
    fun logIn() {
        retrofit = logInOnboardedAccount(server)
    }

    /** MainActivity with its Discover tab chosen, as a user taps it: the tab's fragment, once its view is built. */
    private fun openDiscover(): DiscoverFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomBar.selectedItemId = AppR.id.bottom_bar_tab_discover
        val fragment = { activity.tabHelper.currentFrag as? DiscoverFragment }
        assertTrue("discover shown", idleUntil { fragment()?.view != null })
        return fragment()!!
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun discoverTabListsTheCategoriesAndCoursesOfTheServer() {
        val fragment = openDiscover()
        val list = fragment.requireView().findViewById<android.view.View>(R.id.categoriesRecycler)!!
        assertTrue("categories and courses listed: ${shownTexts(list)}", idleUntil {
            shownTexts(list).containsAll(listOf("Sleep better", "Less stress", "Sleep basics"))
        })
        val card = list.findViewById<android.view.View>(R.id.newBadge)!!.parent as android.view.View
        assertTrue("course picture drawn", idleUntil { card.findViewById<android.widget.ImageView>(R.id.container)!!.drawable != null })
        // A category's course count shows the card's picture through its pill: readable against the pill.
        val label = list.findViewById<android.view.View>(R.id.coursesLabel)!!
        val at = windowRect(label)
        val screen = Bitmap.createBitmap(label.rootView.width, label.rootView.height, Bitmap.Config.ARGB_8888).also { label.rootView.draw(Canvas(it)) }
        val pill = screen.getPixel(at.left + 2, at.centerY())
        val shown = (0 until label.width).flatMap { x -> (0 until label.height).map { y -> screen.getPixel(at.left + x, at.top + y) } }
        assertTrue(shown.maxOf { ColorUtils.calculateContrast(it, pill) } >= 4.5)
        // A course card's white title reads on the card's picture.
        val title = windowRect(card.findViewById<android.view.View>(R.id.title)!!)
        assertTrue(ColorUtils.calculateContrast(android.graphics.Color.WHITE, screen.getPixel(title.left + title.width() * 3 / 4, title.centerY())) >= 3.0)
        // The exercise count's pill ends inside its card's picture.
        val exercises = list.findViewById<android.view.View>(R.id.exercisesLabel)!!
        assertTrue(windowRect(exercises).right <= windowRect((exercises.parent.parent as android.view.View).findViewById(R.id.container)!!).right)
        // The favourites button floats at the foot of the list; the header's title reads against its bar.
        val favorites = fragment.requireView().findViewById<android.view.View>(R.id.favorites)!!
        val (favoritesAt, listAt) = listOf(favorites, list).map(::windowRect)
        assertTrue("favorites at $favoritesAt", favoritesAt.top > listAt.top && favoritesAt.bottom <= listAt.bottom)
        val header = fragment.requireView().findViewById<android.view.View>(R.id.collapsingToolbar)!!
        val bar = screen.getPixel(2, 2)
        assertTrue((0 until header.width).any { x -> (0 until header.height).any { y -> ColorUtils.calculateContrast(screen.getPixel(x, y), bar) >= 4.5 } })
    }

    @Test
    fun aCourseStartedInAnExerciseShowsUnderContinueWhenDiscoverLoadsAgain() {
        val list = openDiscover().requireView().findViewById<android.view.View>(R.id.categoriesRecycler)!!
        assertTrue(idleUntil { shownTexts(list).take(5) == listOf("Recommended for you", "New", "Sleep basics", "New", "Stress relief") })

        // Exercise 11 of course 1 ("Your sleep diary") done: the Discover tab loads again.
        finishExercise(retrofit, "11")

        // The started course, no longer new, now stands under Continue and only the other one is recommended,
        // each carousel drawn once.
        assertTrue(idleUntil { shownTexts(list).take(5) == listOf("Continue", "Sleep basics", "Recommended for you", "New", "Stress relief") })
        assertEquals(1, shownTexts(list).count { it == "Recommended for you" })
    }
}
