package de.landetro.gallalix.gallalix

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.authorization.ServerStandIn
import de.landetro.gallalix.R
import de.landetro.gallalix.alsavia.AlsaviaFragment
import de.landetro.gallalix.alsavia.AlsaviaMode
import de.landetro.gallalix.data.Question
import de.landetro.gallalix.data.Questions
import de.landetro.gallalix.questions.explanation.AlviTecActivity
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mood check as the dashboard opens it: mood selector, then the tags form; or questions first. */
@RunWith(RobolectricTestRunner::class)
class GallalixActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    private fun open(args: GallalixActivityArgs): GallalixActivity =
        Robolectric.buildActivity(GallalixActivity::class.java, args.intent(RuntimeEnvironment.getApplication()))
            .setup().get()

    private fun GallalixActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_gallalix_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Runs the main looper until the server's answer has arrived. */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun pickingAMoodOpensTheTagsFormAndSavingReturnsTheFeedback() {
        val activity = open(GallalixActivityArgs(date = DateTime(), mode = AlsaviaMode.Add))
        assertTrue(activity.screen() is AlsaviaFragment)

        activity.findViewById<View>(R.id.zero)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.screen() is GallalixFragment)

        // The date row, then the stand-in's tag categories and their sections.
        val tags = activity.findViewById<RecyclerView>(R.id.tagsList)!!
        waitFor { tags.adapter!!.itemCount > 1 }
        assertTrue(tags.adapter!!.itemCount > 1)

        activity.findViewById<View>(R.id.save)!!.performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun questionsComeFirstAndLeadToTheMoodSelector() {
        val question = Question(102, "energy", false, "Do you feel without energy?", null, null, null, null)
        val activity = open(GallalixActivityArgs(Questions(1, arrayListOf(question), "Good morning"), DateTime(), mode = AlsaviaMode.Add))
        assertEquals("QuestionsFragment", activity.screen()!!.javaClass.simpleName)
        assertEquals("Do you feel without energy?", activity.findViewById<TextView>(R.id.questionText)!!.text.toString())

        // The explanation opens for the question on screen.
        activity.findViewById<View>(R.id.explanation)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AlviTecActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<View>(R.id.yesButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.screen() is AlsaviaFragment)
    }
}
