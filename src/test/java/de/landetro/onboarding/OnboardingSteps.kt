/*
 * Builds OnboardingActivity when an instance is created and offers one method per onboarding
 * screen. Each method taps that screen's control and then uses goesTo to check that the
 * NavHostFragment's controller reached the next destination. Calls must follow the screen order
 * (welcome, legal, account, questionsIntro, questions, alsavia, gallalix), since each call starts
 * from the screen the previous one checked it reached. app and activity are public for tests to
 * inspect, and step reads the saved onboarding step from LandetroApplication's manager.
 */
package de.landetro.onboarding

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.navigation.fragment.NavHostFragment
import de.landetro.android.LandetroApplication
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.tap
import de.landetro.authorization.waitUntil
import de.landetro.common.data.OnboardingStep
import de.landetro.common.view.widget.LoadingButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** OnboardingActivity as the starter screen opens it, taken from step to step by each step's own buttons. */
class OnboardingSteps {

    val app = RuntimeEnvironment.getApplication()
    /**
     * Built in the initializer, so creating OnboardingSteps starts and sets up the activity at
     * once.
     */
    val activity: OnboardingActivity =
        Robolectric.buildActivity(OnboardingActivity::class.java, Intent(app, OnboardingActivity::class.java)).setup().get()

    /**
     * A getter, so the nav host is looked up again on every read.
     */
    private val navController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Null while the controller has no current destination.
     */
    val destination get() = navController.currentDestination?.id

    /**
     * The !! throws NullPointerException when no view with that id is found.
     */
    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    fun goesTo(destination: Int) {
        // runCatching swallows a failed or timed-out wait, so the assertEquals below reports both
        // destinations by resource entry name instead; a null current destination shows as null.
        runCatching { waitUntil { this.destination == destination } }
        assertEquals(activity.resources.getResourceEntryName(destination), this.destination?.let { activity.resources.getResourceEntryName(it) })
    }

    fun welcome() {
        view<View>(R.id.welcomeNext).tap()
        goesTo(R.id.onboardingLegalFragment)
    }

    /** Switches every consent on and goes on, once the device's configuration is synced (it saves the account step). */
    fun legal() {
        // Clicks only unchecked switches, so a switch that is already on is not turned off.
        switches(view(R.id.switchView)).filterNot { it.isChecked }.forEach { it.performClick() }
        assertTrue(view<View>(R.id.legalNext).isEnabled)
        view<View>(R.id.legalNext).tap()
        goesTo(R.id.onboardingAccountFragment)
        waitUntil { step() == OnboardingStep.ACCOUNT_CREATION }
    }

    fun step() = (app as LandetroApplication).manager.onboardingStep()

    /** Logs in: the login screen answers as it does after a login of a new account. */
    fun account() {
        view<View>(R.id.onboardingAccountLoginButton).tap()
        // Takes the intent that the login button started for a result and answers it with
        // RESULT_OK and no data.
        val login = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null)
        goesTo(R.id.onboardingQuestionsIntroFragment)
    }

    fun questionsIntro() {
        val next = view<View>(R.id.questionsIntroNext)
        // Casts the view to LoadingButton and waits for its inner button to become enabled before
        // tapping.
        waitUntil { (next as LoadingButton).binding.button.isEnabled }
        next.tap()
        goesTo(R.id.onboardingQuestionsFragment)
    }

    /** Answers every question with no. */
    fun questions() {
        // Taps no at most ten times, and only while the questions screen is current, so a shorter
        // set of questions leaves the remaining turns idle; if the screen has more than ten,
        // goesTo fails.
        repeat(10) {
            if (destination == R.id.onboardingQuestionsFragment) view<View>(R.id.noButton).tap()
        }
        goesTo(R.id.onboardingAlsaviaFragment)
    }

    fun alsavia() {
        view<View>(R.id.zero).tap()
        goesTo(R.id.onboardingGallalixFragment)
    }

    fun gallalix() {
        view<View>(R.id.done).tap()
        goesTo(R.id.onBoardingNotificationsFragment)
    }

    /** The texts the screen shows. */
    fun texts() = shownTexts(activity.window.decorView)

    /**
     * Walks the view tree depth first and collects every CompoundButton in child order.
     */
    private fun switches(view: View): List<CompoundButton> = when (view) {
        is CompoundButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { switches(view.getChildAt(it)) }
        else -> emptyList()
    }
}
