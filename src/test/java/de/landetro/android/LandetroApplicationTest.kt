package de.landetro.android

import android.view.View
import com.appsflyer.AppsFlyerLib
import de.landetro.authorization.ServerStandIn
import de.landetro.profile.hotline.HotlineActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import timber.log.Timber

/**
 * The manifest's LandetroApplication (run as TestLandetroApplication, which adds the host's keystore
 * stand-in) with its real Hilt component: it starts and injects a screen.
 */
@RunWith(RobolectricTestRunner::class)
class LandetroApplicationTest {

    @get:Rule
    val standIn = ServerStandIn()

    @Test
    fun appStartsAndTheComponentInjectsAScreen() {
        val app = RuntimeEnvironment.getApplication() as LandetroApplication
        // onCreate ran its start: injection, then the logging tree.
        assertTrue(app.injected)
        assertNotNull(app.manager)
        assertNotNull(app.authManager)
        assertTrue(Timber.treeCount > 0)

        val activity = Robolectric.buildActivity(HotlineActivity::class.java).setup().get()
        assertNotNull(activity.presenter)
        assertTrue(activity.findViewById<View>(de.landetro.profile.R.id.callButton)!!.isShown)
    }

    @Test
    @Config(application = AttributionDebugLogApplication::class)
    fun aStartWithMarketingTrackingOffHandsTheAttributionSdkNothing() {
        // A new install: the user hasn't allowed marketing tracking.
        assertFalse((RuntimeEnvironment.getApplication() as LandetroApplication).manager.marketingTrackingEnabled())
        val sdkLog = ShadowLog.getLogs().filter { it.tag.startsWith("AppsFlyer") }.map { it.msg }
        AppsFlyerLib.getInstance().setDebugLog(false)
        assertTrue("$sdkLog", sdkLog.isEmpty())
    }
}

/** The start with the attribution SDK's debug log on, so that what the start hands the SDK shows in the log. */
class AttributionDebugLogApplication : TestLandetroApplication() {

    override fun onCreate() {
        AppsFlyerLib.getInstance().setDebugLog(true)
        super.onCreate()
    }
}
