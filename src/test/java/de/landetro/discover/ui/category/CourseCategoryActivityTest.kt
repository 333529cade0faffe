/*
 * Opens the course category screen with a category id extra, as a category link does, and checks
 * its list, its toolbar title and how readable the title is over the header. The server is logged
 * into before each test. Checks wait with idleUntil because the list and the header picture load
 * after setup. Readability is judged on pixels of the app bar drawn into a bitmap.
 */
package de.landetro.discover.ui.category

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
import android.content.Intent
import de.landetro.authorization.ServerStandIn
import de.landetro.discover.R
import org.junit.Rule
import org.robolectric.annotation.GraphicsMode
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import androidx.core.graphics.ColorUtils

@RunWith(RobolectricTestRunner::class)
class CourseCategoryActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun categoryOpenedByIdShowsItsTitleAndCourses() {
        // As ActivityStarter opens it for a category link.
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseCategoryActivity::class.java)
            .putExtra(COURSE_CATEGORY_ID, "stress")
        // setup() runs create through resume, so the views exist and are laid out before the
        // lookups below.
        val activity = Robolectric.buildActivity(CourseCategoryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<android.view.View>(R.id.courseCategoryRecycler)!!
        val toolbar = activity.findViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(R.id.collapsingToolbar)!!

        assertTrue("courses and exercises listed: ${shownTexts(list)}", idleUntil {
            shownTexts(list).containsAll(listOf("Stress relief", "Breathing 4-7-8"))
        })
        assertTrue(toolbar.title.toString() == "Less stress")
        // The title's first letters, beside the picture and under the bar, read against the header's side.
        val header = activity.findViewById<android.widget.ImageView>(R.id.headerImage)!!
        assertTrue(idleUntil { header.drawable != null })
        // Mapping the drawable bounds through the image matrix gives where the scaled picture sits
        // in the view. A picture 720 wide, centred in a 1080-wide view, gives left 180, so columns
        // 0 to 179 are searched below.
        val picture = RectF(header.drawable.bounds).also { header.imageMatrix.mapRect(it) }
        val appBar = activity.findViewById<android.view.View>(R.id.appBarLayout)!!
        val screen = Bitmap.createBitmap(appBar.width, appBar.height, Bitmap.Config.ARGB_8888).also { appBar.draw(Canvas(it)) }
        val side = screen.getPixel(0, appBar.height - 1)
        val bar = activity.findViewById<android.view.View>(R.id.toolbar)!!.bottom
        // One pixel with a contrast ratio of at least 4.5 against the side colour is enough.
        // calculateContrast runs from 1 for equal colours up to 21.
        assertTrue((0 until picture.left.toInt()).any { x -> (bar until appBar.height).any { y -> ColorUtils.calculateContrast(screen.getPixel(x, y), side) >= 4.5 } })
    }
}
