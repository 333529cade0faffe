/*
 * Opens the course screen through CourseActivityArgs intents for a logged-in account. One test
 * waits for the course text and checks the favourite label and the first exercise row's size and
 * title position. It then taps favourite and opens a second activity from the same intent to see
 * the new state come back. The other test finds a named exercise row of another course and checks
 * where its lock is drawn beside the title. Rows are found through lambdas that re-read the list's
 * children, since those appear only after loading.
 */
package de.landetro.discover.ui.course

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.windowRect
import de.landetro.authorization.ServerStandIn
import de.landetro.discover.R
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

@RunWith(RobolectricTestRunner::class)
class CourseActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the rows' words take their drawn height
    fun courseShowsAndItsFavouriteToggleIsKeptOnTheServer() {
        val intent = CourseActivityArgs("1", "discover_recommended").intent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(CourseActivity::class.java, intent).setup().get()
        val details = activity.findViewById<TextView>(R.id.details)!!
        val favoriteText = activity.findViewById<TextView>(R.id.favoriteText)!!

        assertTrue("course shown", idleUntil { details.text.toString() == "Learn what helps you sleep." })
        // Before any tap the label offers adding, so the course starts out not favourite for this
        // account.
        assertEquals(activity.getString(R.string.course_add_favorite), favoriteText.text.toString())
        // The first exercise row, its picture loaded, is well under half a screen high; its title shows on the first screen.
        val list = activity.findViewById<ViewGroup>(R.id.course)!!
        // first throws when no child has a title view.
        val row = { (0 until list.childCount).map(list::getChildAt).first { it.findViewById<View>(R.id.title) != null } }
        assertTrue(idleUntil { row().findViewById<ImageView>(R.id.image)!!.let { it.drawable != null && it.height > 0 } })
        val screen = activity.window.decorView.height
        // Three rows must fit in the window height: with a 1920 px decor view, the row must stay
        // under 640 px.
        assertTrue("row ${windowRect(row())} on $screen", row().height * 3 < screen && windowRect(row().findViewById(R.id.title)!!).bottom <= screen)

        activity.findViewById<android.view.View>(R.id.favorite)!!.performClick()
        assertTrue("favourite added", idleUntil { favoriteText.text.toString() == activity.getString(R.string.course_remove_favorite) })

        // Opened again, the course reads its favourite state back from the server.
        val again = Robolectric.buildActivity(CourseActivity::class.java, intent).setup().get()
        val againText = again.findViewById<TextView>(R.id.favoriteText)!!
        assertTrue("favourite read back", idleUntil { againText.text.toString() == again.getString(R.string.course_remove_favorite) })
    }

    @Test
    fun lockedExerciseOfAPremiumCourseShowsItsLockBesideItsTitleForAnUnpaidUser() {
        val intent = CourseActivityArgs("2", "discover_recommended").intent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(CourseActivity::class.java, intent).setup().get()
        val list = activity.findViewById<ViewGroup>(R.id.course)!!
        // firstOrNull and the safe calls give null while the row is not bound yet, so the wait
        // below sees false rather than an exception.
        val row = { (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.title)?.text?.toString() == "Breathing 4-7-8" } }

        assertTrue("row shown", idleUntil { row()?.let { it.isShown && it.height > 0 } == true })
        val title = row()!!.findViewById<View>(R.id.title)!!
        val lock = row()!!.findViewById<View>(R.id.locked)!!
        val (rowAt, titleAt, lockAt) = listOf(row()!!, title, lock).map(::windowRect)
        assertTrue("lock drawn in its row: $lockAt in $rowAt", lock.isShown && lock.height > 0 && rowAt.contains(lockAt))
        // The lock starts at or to the right of the title's end, and their vertical spans overlap.
        // A title from y 100 to 140 with a lock from 110 to 150 passes; a lock from 140 to 180
        // does not.
        assertTrue("lock beside the title: $lockAt, title $titleAt", lockAt.left >= titleAt.right && lockAt.top < titleAt.bottom && lockAt.bottom > titleAt.top)
    }
}
