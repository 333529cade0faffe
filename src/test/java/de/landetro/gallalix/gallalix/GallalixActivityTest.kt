package de.landetro.gallalix.gallalix

import android.app.Activity
import android.app.DatePickerDialog
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.authorization.waitUntil
import de.landetro.gallalix.R
import de.landetro.gallalix.alsavia.AlsaviaFragment
import de.landetro.gallalix.alsavia.AlsaviaMode
import de.landetro.gallalix.data.DetailedQuestion
import de.landetro.gallalix.data.Question
import de.landetro.gallalix.data.QuestionAction
import de.landetro.gallalix.data.QuestionOption
import de.landetro.gallalix.data.Questions
import de.landetro.gallalix.questions.explanation.AlviTecActivity
import de.landetro.android.testing.above
import de.landetro.android.testing.tap
import de.landetro.android.testing.windowRect
import de.landetro.common.extensions.toServerDate
import de.landetro.dashboard.di.DashboardModule
import de.landetro.gallalix.gallalix.tags.GallalixTagsFragment
import de.landetro.gallalix.gallalix.widget.GallalixTagView
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate
import retrofit2.Retrofit
import org.joda.time.DateTime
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

/** The mood check as the dashboard opens it: mood selector, then the tags form; or questions first. */
@RunWith(RobolectricTestRunner::class)
class GallalixActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    private lateinit var retrofit: Retrofit

    @Before
    fun logIn() {
        retrofit = logInOnboardedAccount(server)
    }

    private fun open(args: GallalixActivityArgs): GallalixActivity =
        Robolectric.buildActivity(GallalixActivity::class.java, args.intent(RuntimeEnvironment.getApplication()))
            .setup().get()

    private fun GallalixActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_gallalix_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun pickingAMoodOpensTheTagsFormAndSavingReturnsTheFeedback() {
        val activity = open(GallalixActivityArgs(date = DateTime(), mode = AlsaviaMode.Add))
        assertTrue(activity.screen() is AlsaviaFragment)
        assertTrue("How do you feel?" in shownTexts(activity.window.decorView))

        activity.findViewById<View>(R.id.zero)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.screen() is GallalixFragment)

        // The date row, then the stand-in's tag categories, their sections and every tag of each.
        val tags = activity.findViewById<RecyclerView>(R.id.tagsList)!!
        waitUntil { "Friends" in shownTexts(tags) }
        assertTrue(shownTexts(tags).containsAll(listOf("Activities", "Sport", "Work", "Friends")))
        // The date row: its title above the date, no mood for a new entry; a tap on the date opens the date picker.
        val row = tags.getChildAt(0)
        assertTrue(above(row.findViewById(R.id.title)!!, row.findViewById(R.id.date)!!) && !row.findViewById<View>(R.id.mood)!!.isShown)
        // Its arrow is drawn beside the date, not over it.
        val arrow = row.findViewById<View>(R.id.dateArrow)!!
        assertTrue(arrow.isShown && arrow.height > 0 && !Rect.intersects(windowRect(arrow), windowRect(row.findViewById(R.id.date)!!)))
        clickText(row, row.findViewById<TextView>(R.id.date)!!.text.toString())
        assertTrue(ShadowDialog.getLatestDialog().let { it is DatePickerDialog && it.isShowing })
        ShadowDialog.getLatestDialog().dismiss()
        // The note and Save stand under the list.
        val note = activity.findViewById<View>(R.id.note)!!
        assertTrue(above(tags, note) && above(note, activity.findViewById(R.id.save)!!))
        clickText(tags, "Work")
        assertTrue(tagSelected(tags, "Work"))
        assertFalse(tagSelected(tags, "Sport"))
        // Further down the list: the feelings.
        tags.scrollToPosition(tags.adapter!!.itemCount - 1)
        waitUntil { "Calm" in shownTexts(tags) }
        assertTrue(shownTexts(tags).containsAll(listOf("Feelings", "Anxious", "Calm")))

        activity.findViewById<View>(R.id.save)!!.performClick()
        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aCategorysAddButtonOpensTheTagsStepWhereANewTagIsAddedAndStoredWithTheCheckIn() {
        val activity = open(GallalixActivityArgs(date = DateTime(), mode = AlsaviaMode.Add))
        activity.findViewById<View>(R.id.zero)!!.performClick()
        val list = { activity.findViewById<RecyclerView>(R.id.tagsList)!! }
        waitUntil { "Calm" in shownTexts(endOf(list())) }
        // The Feelings category's add button is drawn in its row, beside its title, and a tap on it opens the tags step.
        val row = feelingsRow(list())
        val add = row.findViewById<View>(R.id.add)!!
        assertTrue(add.isShown && add.width > 0 && add.height > 0 && !Rect.intersects(windowRect(add), windowRect(row.findViewById(R.id.title)!!)))
        tap(add, 0.5f, 0.5f)
        waitUntil { activity.screen() is GallalixTagsFragment }
        // A listed tag with a scale asks its strength first.
        clickText(activity.findViewById(R.id.tagsList)!!, "Anxious")
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "How strong?" in shownTexts(ShadowDialog.getLatestDialog().window!!.decorView) })
        ShadowDialog.getLatestDialog().cancel()
        // Before typing the search shows its hint and no "nothing found" line; a word that matches no tag shows the line's words.
        val search = activity.findViewById<EditText>(R.id.search)!!
        assertTrue(search.hint?.toString() == "Search tags" && !activity.findViewById<View>(R.id.emptyView)!!.isShown)
        search.setText("Zzz")
        assertTrue(idleUntil { "No tag matches your search." in shownTexts(activity.window.decorView) })
        // A tag of one's own: typed in the search (its clear button then shows), created, given its strength; back on the form it is selected.
        search.setText("Yoga")
        waitUntil { activity.findViewById<View>(R.id.clearSearch)!!.run { isShown && height > 0 } }
        createAndSave(activity, "Yoga")
        // The server holds it with the check-in, and the next check-in offers it again.
        val entries = runBlocking { DashboardModule().provideDashboardApi(retrofit).journalEntries(LocalDate().toServerDate()) }.body()!!.items
        assertEquals(listOf(listOf("Yoga")), entries.map { it.tags })
        val next = openForm("Yoga")
        // A second tag of one's own is kept too: the third check-in offers both.
        tap(feelingsRow(next.findViewById(R.id.tagsList)!!).findViewById(R.id.add)!!, 0.5f, 0.5f)
        waitUntil { next.screen() is GallalixTagsFragment }
        next.findViewById<EditText>(R.id.search)!!.setText("Baking")
        createAndSave(next, "Baking")
        val third = openForm("Yoga", "Baking")
        // Deleting one through its delete popup drops it from the check-in after that.
        val tags = endOf(third.findViewById(R.id.tagsList)!!)
        tap(tagView(tags, "Yoga")!!.findViewById(R.id.remove)!!, 0.5f, 0.5f)
        waitUntil { ShadowDialog.getLatestDialog().isShowing }
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "Delete \"Yoga\"")
        third.findViewById<View>(R.id.save)!!.performClick()
        idleUntil { third.isFinishing }
        // As the popup says, it is removed from all entries: none that the server returns holds it.
        val after = runBlocking { DashboardModule().provideDashboardApi(retrofit).journalEntries(LocalDate().toServerDate()) }.body()!!.items
        assertTrue(after.size == 3 && after.none { "Yoga" in it.tags })
        assertTrue("Yoga" !in shownTexts(endOf(openForm("Baking").findViewById(R.id.tagsList)!!)))
    }

    /** The Feelings category's row in the check-in form's [list]. */
    private fun feelingsRow(list: RecyclerView) =
        (0 until list.childCount).map(list::getChildAt).first { it.findViewById<View>(R.id.add) != null && "Feelings" in shownTexts(it) }

    /** Creates the own tag [title] typed in the tags step, gives it its strength and saves the check-in with it selected. */
    private fun createAndSave(activity: GallalixActivity, title: String) {
        clickText(activity.window.decorView, "Create \"$title\"")
        val strength = ShadowDialog.getLatestDialog().window!!.decorView
        waitUntil { "Strong" in shownTexts(strength) }
        clickText(strength, "Strong")
        waitUntil { activity.screen() is GallalixFragment && tagSelected(endOf(activity.findViewById(R.id.tagsList)!!), title) }
        activity.findViewById<View>(R.id.save)!!.performClick()
        idleUntil { activity.isFinishing }
    }

    /** A new check-in's form, once its list offers the [tags]. */
    private fun openForm(vararg tags: String) = open(GallalixActivityArgs(date = DateTime(), mode = AlsaviaMode.Add)).also {
        it.findViewById<View>(R.id.zero)!!.performClick()
        waitUntil { shownTexts(endOf(it.findViewById(R.id.tagsList)!!)).containsAll(tags.toList()) }
    }

    /** The drawn tag labelled [title] under [root]. */
    private fun tagView(root: View, title: String): View? = when {
        root is GallalixTagView && title in shownTexts(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { tagView(root.getChildAt(it), title) }
        else -> null
    }

    /** [list] scrolled to its last row. */
    private fun endOf(list: RecyclerView) = list.apply { scrollToPosition(adapter!!.itemCount - 1) }

    /** Whether the tag [title] under [root] is drawn as selected (its label takes the tag's state). */
    private fun tagSelected(root: View, title: String): Boolean = when (root) {
        is TextView -> root.text.toString() == title && root.isSelected
        is ViewGroup -> (0 until root.childCount).any { tagSelected(root.getChildAt(it), title) }
        else -> false
    }

    @Test
    fun questionsComeFirstAndLeadToTheMoodSelector() {
        val tired = QuestionAction(DetailedQuestion("How tired?", listOf(QuestionOption(1, "A little", false), QuestionOption(2, "Very", false))), null)
        val question = Question(102, "energy", false, "Do you feel without energy?", tired, null, null, null)
        val activity = open(GallalixActivityArgs(Questions(1, arrayListOf(question), "Good morning"), DateTime(), mode = AlsaviaMode.Add))
        assertEquals("QuestionsFragment", activity.screen()!!.javaClass.simpleName)
        assertEquals("Do you feel without energy?", activity.findViewById<TextView>(R.id.questionText)!!.text.toString())

        // The explanation opens for the question on screen.
        activity.findViewById<View>(R.id.explanation)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AlviTecActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Yes opens the detail answers, drawn as rows; one of them answers.
        activity.findViewById<View>(R.id.yesButton)!!.performClick()
        val answers = activity.findViewById<View>(R.id.answers)!!
        waitUntil { "Very" in shownTexts(answers) }
        assertEquals(listOf("How tired?", "A little", "Very"), shownTexts(answers))
        clickText(answers, "Very")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.screen() is AlsaviaFragment)
    }
}
