package de.landetro.android.feature.main.presentation

import de.landetro.android.testing.windowRect
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import de.landetro.android.LandetroApplication
import de.landetro.android.R
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.common.popup.PopupDialog
import de.landetro.discover.ui.categories.DiscoverFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        // Runs before each test, so MainActivity is built over the login and profile this helper
        // leaves in the app's preferences.
        logInOnboardedAccount(server)
    }

    @Test
    fun bottomTabsShowAndTheSelectedTabShowsItsFragment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals(View.VISIBLE, activity.binding.bottomBar.visibility)
        assertEquals(5, activity.binding.bottomBar.menu.size())
        // The results tab's progress ring stands around the tab's icon.
        val results = activity.binding.bottomBar.findViewById<View>(R.id.bottom_bar_tab_results)!!
        val icon = results.findViewById<View>(R.id.navigation_bar_item_icon_view)!!
        // windowRect gives each view's drawn bounds in the window, so this holds only if, after
        // layout, the ring's box encloses the icon's box.
        assertTrue(windowRect(results.findViewById(R.id.progressContainer)!!).contains(windowRect(icon)))

        activity.binding.bottomBar.selectedItemId = R.id.bottom_bar_tab_discover
        // Idling the main looper lets the tab change run before currentFrag is read.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = activity.tabHelper.currentFrag
        assertTrue("shown: $shown", shown is DiscoverFragment && shown.isVisible)
    }

    @Test
    fun anOpenedLinkIsConfirmedOnceInAPopup() {
        // What the presenter marks when a universal link was added, before the main screen opens again.
        (RuntimeEnvironment.getApplication() as LandetroApplication).manager.deeplinkConfirmation(true)
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Each shown PopupDialog is reduced to its visible texts in layout order, so the expected
        // list must match title, message and button in that order.
        val popups = ShadowDialog.getShownDialogs().filterIsInstance<PopupDialog>().map { shownTexts(it.window!!.decorView) }
        assertTrue("$popups", listOf("Link added", "The link you opened is now part of your account.", "OK") in popups)
        // After the popup the confirmation flag reads false again.
        assertFalse((RuntimeEnvironment.getApplication() as LandetroApplication).manager.deeplinkConfirmation)
    }

    @Test
    fun aCourseLinkWithoutItsIdLeavesTheMainScreenOpen() {
        // A courses link with nothing after it; the screen must neither finish nor hide its bottom
        // bar.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://landetro.example/link/courses"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.isFinishing)
        assertEquals(View.VISIBLE, activity.binding.bottomBar.visibility)
    }
}
