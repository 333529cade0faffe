package de.landetro.common.view

import android.view.View
import de.landetro.common.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The maintenance screen, injected by the application's component, closes the app from its button. */
@RunWith(RobolectricTestRunner::class)
class ServerMaintenanceActivityTest {

    @Test
    fun closeButtonFinishesTheApp() {
        val activity = Robolectric.buildActivity(ServerMaintenanceActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.button)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
