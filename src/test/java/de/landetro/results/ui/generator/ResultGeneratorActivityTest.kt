/*
 * Before each test, an onboarded account is logged in on the rule's server.
 * generatorFromTheDashboard posts a session id into the dashboard's view model, as a check-in's
 * feedback does, and reads the intent the dashboard starts for a result. Robolectric only records
 * that start, so the test builds the generator from the intent itself. returnTo then delivers the
 * generator's result to the main screen, where the dashboard shows the result or its failure
 * popup.
 */
package de.landetro.results.ui.generator

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.dashboard.ui.DashboardFragment
import de.landetro.dashboard.ui.DashboardViewModel
import de.landetro.results.R
import de.landetro.results.support.resultSession
import de.landetro.results.support.storeCheckIns
import de.landetro.results.support.trackPalerThanArc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import org.junit.Rule

/** The result generator as the dashboard opens it after a check-in; it polls the stand-in for the result. */
@RunWith(RobolectricTestRunner::class)
class ResultGeneratorActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    /** The main screen whose dashboard opens the generator for [session], as a check-in's feedback makes it; the generator. */
    private fun generatorFromTheDashboard(session: String): Pair<MainActivity, ResultGeneratorActivity> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil { (activity.tabHelper.currentFrag as? DashboardFragment)?.view != null })
        // The dashboard reacts to this value by starting the generator for a result.
        ViewModelProvider(activity.tabHelper.currentFrag!!)[DashboardViewModel::class.java].resultGeneratorSessionId.postValue(session)
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        // peek leaves the recorded start in place; returnTo later takes it with
        // nextStartedActivityForResult to match the result to its request.
        val intent = shadowOf(activity).peekNextStartedActivityForResult().intent
        return activity to Robolectric.buildActivity(ResultGeneratorActivity::class.java, intent).setup().get()
    }

    /** Hands the generator's result back to the main screen that opened it. */
    private fun returnTo(activity: MainActivity, generator: ResultGeneratorActivity) {
        assertTrue(generator.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(generator).resultCode)
        // Delivers the generator's code and intent to the main screen as its onActivityResult.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, shadowOf(generator).resultCode, shadowOf(generator).resultIntent)
    }

    @Test
    fun aReadyResultIsShownAndOpenHandsItsLinkToTheDashboard() {
        // Three check-ins make one result and set resultSession to that result's session.
        storeCheckIns(3)
        val (activity, generator) = generatorFromTheDashboard(resultSession)
        assertTrue(generator.findViewById<View>(R.id.info)!!.isShown)
        assertTrue(trackPalerThanArc(generator.findViewById(R.id.progress)!!))

        // The first poll after five seconds finds the result; the animation ends after it.
        assertTrue(idleUntil { generator.findViewById<View>(R.id.readyInfo)!!.isShown })
        assertTrue(generator.getString(R.string.result_generator_ready) in shownTexts(generator.window.decorView))
        generator.findViewById<View>(R.id.open)!!.performClick()
        // The link's last path segment is the result's id, as storeCheckIns reads it.
        assertTrue(shadowOf(generator).resultIntent.getStringExtra("RESULT_DEEPLINK_EXTRA")!!.startsWith("landetro://session_results_v2/"))
        returnTo(activity, generator)
    }

    @Test
    fun withoutAResultTheDashboardShowsItsNoResultPopup() {
        val (activity, generator) = generatorFromTheDashboard("session-without-result")

        // The stand-in has no result for this session; the ten-second timer ends the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(!generator.findViewById<View>(R.id.readyInfo)!!.isShown)
        // The generator still finishes with RESULT_OK, as returnTo asserts; the dashboard turns
        // the missing result into the popup.
        returnTo(activity, generator)

        // Texts of the latest dialog while it shows, or an empty list when none does, so the wait
        // can poll it.
        val popup = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::shownTexts).orEmpty() }
        // The title string comes from the dashboard module's resources, not the results module's.
        assertTrue("popup: ${popup()}", idleUntil { activity.getString(de.landetro.dashboard.R.string.popup_resultGenerationFailure_title) in popup() })
    }
}
