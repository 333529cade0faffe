package de.landetro.discover.ui.category

import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.AndroidKeyStoreStandIn
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import android.content.Intent
import de.landetro.discover.R

@RunWith(RobolectricTestRunner::class)
class CourseCategoryActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun keystore() = AndroidKeyStoreStandIn.install()
    }

    private lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = ApiServer.start(0)
        System.setProperty("landetro.api_url", server.baseUrl())
        logInOnboardedAccount(server)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("landetro.api_url")
    }

    @Test
    fun categoryOpenedByIdShowsItsTitleAndCourses() {
        // As ActivityStarter opens it for a category link.
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseCategoryActivity::class.java)
            .putExtra(COURSE_CATEGORY_ID, "stress")
        val activity = Robolectric.buildActivity(CourseCategoryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<android.view.View>(R.id.courseCategoryRecycler)!!
        val toolbar = activity.findViewById<com.google.android.material.appbar.CollapsingToolbarLayout>(R.id.collapsingToolbar)!!

        assertTrue("courses and exercises listed: ${shownTexts(list)}", idleUntil {
            shownTexts(list).containsAll(listOf("Stress relief", "Breathing 4-7-8"))
        })
        assertTrue(toolbar.title.toString() == "Less stress")
    }
}
