/*
 * Marks course 1 as a favourite on its course screen, ends that screen, then opens the main
 * screen's Discover tab and its favourites button to reach the favourites list. It waits at every
 * step for asynchronous loads, checks that the course row is listed with a sized picture, shown
 * media types and a title that overlaps no other shown part, and that the empty overlay stays
 * hidden. Finally it finishes exercise 11 through the app's API and waits for the same row to show
 * progress.
 */
package de.landetro.discover.ui.categories.favorites

import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import de.landetro.android.R as AppR
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.authorization.ServerStandIn
import de.landetro.discover.R
import de.landetro.discover.ui.categories.DiscoverFragment
import de.landetro.discover.ui.course.CourseActivity
import de.landetro.discover.ui.course.CourseActivityArgs
import org.junit.Rule
import de.landetro.exercise.finishExercise
import retrofit2.Retrofit
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

@RunWith(RobolectricTestRunner::class)
class FavoritesFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    private lateinit var retrofit: Retrofit

    @Before
    fun logIn() {
        retrofit = logInOnboardedAccount(server)
    }

    @Test
    fun aCourseMarkedFavouriteIsListedOnTheFavouritesScreenWithItsProgress() {
        // Course 1 is opened directly by its id string, as the intent from CourseActivityArgs
        // carries it.
        val courseScreen = Robolectric.buildActivity(
            CourseActivity::class.java, CourseActivityArgs("1").intent(RuntimeEnvironment.getApplication())
        ).setup()
        val course = courseScreen.get()
        val favoriteText = course.findViewById<android.widget.TextView>(R.id.favoriteText)!!
        // The label reads the add text once the course has loaded as not yet a favourite; clicking
        // earlier could act on a screen that is still loading.
        assertTrue(idleUntil { favoriteText.text.toString() == course.getString(R.string.course_add_favorite) })
        course.findViewById<android.view.View>(R.id.favorite)!!.performClick()
        // The label switches to the remove text only after the favourite has been set.
        assertTrue(idleUntil { favoriteText.text.toString() == course.getString(R.string.course_remove_favorite) })

        // The course screen's lifecycle is run to its end before the main screen is built.
        courseScreen.pause().stop().destroy()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Choosing the Discover tab through the bottom bar, as a user's tap does.
        activity.binding.bottomBar.selectedItemId = AppR.id.bottom_bar_tab_discover
        val discover = { activity.tabHelper.currentFrag as? DiscoverFragment }
        // Less stress is listed only once Discover has loaded, so the favourites button is clicked
        // on a finished screen.
        assertTrue(idleUntil { discover()?.view?.let { "Less stress" in shownTexts(it) } == true })
        discover()!!.requireView().findViewById<android.view.View>(R.id.favorites)!!.performClick()

        val favorites = { activity.tabHelper.currentFrag as? FavoritesFragment }
        // Favourites replace Discover as the current tab; the wait ends once that fragment has a
        // view.
        assertTrue("favourites opened", idleUntil { favorites()?.view != null })
        val list = favorites()!!.requireView().findViewById<android.view.View>(R.id.favoritesList)!!
        assertTrue("favourite listed: ${shownTexts(list)}", idleUntil { shownTexts(list).contains("Sleep basics") })
        // The empty overlay is hidden while at least one favourite is listed.
        assertTrue(!favorites()!!.requireView().findViewById<android.view.View>(R.id.emptyOverlay)!!.isShown)
        // The course row: its picture has a size, its title lies apart from the picture and the media types.
        val title = ArrayList<View>().also { list.findViewsWithText(it, "Sleep basics", View.FIND_VIEWS_WITH_TEXT) }.single()
        // The title's direct parent holds the row's other parts, so their bounds share one
        // coordinate space.
        val card = title.parent as ViewGroup
        // The title is left out by identity, so only its shown siblings are compared with it.
        val parts = (0 until card.childCount).map(card::getChildAt).filter { it.isShown && it !== title }
        assertTrue(card.findViewById<View>(R.id.image)!!.height > 0 && card.findViewById<View>(R.id.mediaTypes)!!.isShown)
        // Each sibling's bounds, given by left, top, right and bottom in the parent, must not
        // intersect the title's.
        assertTrue("title apart", title.height > 0 && parts.none { Rect.intersects(Rect(it.left, it.top, it.right, it.bottom), Rect(title.left, title.top, title.right, title.bottom)) })

        // Once an exercise of the course is done, its row shows the course's progress.
        val progress = { ArrayList<View>().also { list.findViewsWithText(it, "Sleep basics", View.FIND_VIEWS_WITH_TEXT) }.single().let { (it.parent as View).findViewById<View>(R.id.progress)!! } }
        // Before any exercise of the course is done, the row shows no progress.
        assertTrue(!progress().isShown)
        finishExercise(retrofit, "11")
        // Looked up afresh on each call, since the row can be rebound when the list refreshes
        // after the exercise.
        assertTrue(idleUntil { progress().isShown && progress().height > 0 })
    }
}
