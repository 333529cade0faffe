package de.landetro.exercise.presentation

import de.landetro.android.testing.windowRect
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.slider.Slider
import com.google.gson.Gson
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.android.testing.shownView
import de.landetro.android.testing.tap
import de.landetro.authorization.ServerStandIn
import de.landetro.common.view.recyclerview.ItemClickListener
import de.landetro.exercise.R
import de.landetro.exercise.data.ItemModelListener
import de.landetro.exercise.data.SessionCard
import de.landetro.exercise.data.SessionModel
import de.landetro.exercise.presentation.widget.list.MultipickerItem
import de.landetro.exercise.presentation.widget.list.MultipickerViewHolder
import de.landetro.playerservice.service.PlayerMediaService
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

@RunWith(RobolectricTestRunner::class)
class ExerciseActivityTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Before
    fun logIn() {
        logInOnboardedAccount(server)
    }

    /**
     * Waits until the pager rests on its current page, as a screen shows it before the next tap: the
     * frames that end a pager's scroll run computeScroll, and Robolectric's legacy graphics draws none.
     */
    private fun pageShown(pager: ViewPager) = idleUntil { pager.computeScroll(); pager.scrollX == pager.currentItem * pager.width }

    @Test
    fun exerciseRunsCardByCardAndClosesWhenRated() {
        val intent = ExerciseActivityArgs("11", "#3F51B5", source = "discover").intent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ExerciseActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.pager)!!
        val fab = activity.findViewById<View>(R.id.fab)!!

        assertTrue("intro card: ${shownTexts(pager)}", idleUntil { "Writing down how you slept helps you see patterns." in shownTexts(pager) })
        assertTrue("Your sleep diary" in shownTexts(pager))
        // A tap on the right of a card without interaction opens the next one, on its left the one before.
        tap(pager, 0.9f, 0.5f)
        assertTrue("note card: ${shownTexts(pager)}", idleUntil { "How did you sleep last night?" in shownTexts(pager) } && pageShown(pager))
        tap(pager, 0.1f, 0.9f)
        assertTrue("back on the intro card", idleUntil { shownView<EditText>(pager, R.id.input) == null && "Your sleep diary" in shownTexts(pager) } && pageShown(pager))
        tap(pager, 0.9f, 0.5f)
        assertTrue("note card again", idleUntil { shownView<EditText>(pager, R.id.input) != null })
        shownView<EditText>(pager, R.id.input)!!.setText("Woke up twice")
        assertTrue(fab.isShown)
        fab.performClick()
        assertTrue("slider card: ${shownTexts(pager)}", idleUntil { "Rate your sleep" in shownTexts(pager) && fab.isShown })
        // A tap at 80% of the scale labelled 0 to 10 gives the answer 8.
        val slider = shownView<Slider>(pager, R.id.seekBar)!!
        tap(slider, 0.8f, 0.5f)
        assertTrue("labels and answer: ${shownTexts(pager)} ${slider.value}", shownTexts(pager).containsAll(listOf("0", "10")) && slider.value == 8f)
        // The scale's labels stand on one line, 0 at its start and 10 at its end.
        val (min, max) = listOf(R.id.min, R.id.max).map { windowRect(shownView<View>(pager, it)!!) }
        assertTrue("labels at $min $max", min.top == max.top && min.left < max.left)
        fab.performClick()
        assertTrue("finish card: ${shownTexts(pager)}", idleUntil { "How did you like this exercise?" in shownTexts(pager) })

        clickText(pager, "I liked it")
        assertTrue("closed once the server took the rated session", idleUntil { activity.isFinishing })
    }

    @Test
    fun multipickerAnswersFollowTheItemItShows() {
        // Opened as the exercise preview opens it: the exercise's course is premium.
        val intent = ExerciseActivityArgs("22", isPreview = true).intent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ExerciseActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.pager)!!
        val fab = activity.findViewById<View>(R.id.fab)!!
        assertTrue("intro card: ${shownTexts(pager)}", idleUntil { "Find out what stresses you." in shownTexts(pager) })
        tap(pager, 0.9f, 0.5f)
        assertTrue("picker card: ${shownTexts(pager)}", idleUntil { "Work" in shownTexts(pager) } && pageShown(pager))
        clickText(pager, "Work")

        // The picker's holder is bound to another picker, whose "Calm" comes selected: a tap on it leaves nothing picked.
        val options = shownView<RecyclerView>(pager, R.id.multipicker)!!
        val holder = generateSequence(options.parent) { it.parent }.filterIsInstance<RecyclerView>().first()
            .findContainingViewHolder(options) as MultipickerViewHolder
        val moods = Gson().fromJson("""{"identifier": "moods", "items": [{"title": "Calm", "value": "calm", "isSelected": true}, {"title": "Tense", "value": "tense"}]}""", SessionModel::class.java)
        holder.bind(MultipickerItem(ItemModelListener(moods, listener = activity, position = 0)), object : ItemClickListener {})
        assertTrue("other picker: ${shownTexts(pager)}", idleUntil { "Calm" in shownTexts(pager) })
        clickText(pager, "Calm")
        assertTrue("no next button with nothing picked: ${holder.answers}", idleUntil { !fab.isShown })
    }

    @Test
    fun cardWithEmptyColoursShowsBlack() {
        val card = SessionCard("", "", emptyList(), 0)
        assertEquals(Color.BLACK, card.accentColor())
        assertEquals(R.drawable.exercise_progress_black, card.progressDrawable())
    }

    @Test
    fun audioCardPlaysTheServedSoundThroughThePlayerService() {
        val intent = ExerciseActivityArgs("12", "#303F9F", source = "discover").intent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ExerciseActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.pager)!!
        assertTrue(idleUntil { "Listen and let the day go." in shownTexts(pager) })
        tap(pager, 0.9f, 0.5f)

        // The card starts the player service; the system creates it.
        assertTrue("service started", idleUntil { shadowOf(activity).peekNextStartedService() != null })
        val service = Robolectric.buildService(PlayerMediaService::class.java, shadowOf(activity).nextStartedService).create().startCommand(0, 1)
        try {
            val player = PlayerMediaService.mediaSession.player
            assertTrue("sound of the card loaded: ${shownTexts(pager)}", idleUntil { "8:00" in shownTexts(pager) } && pageShown(pager))
            assertTrue("Wind-down" in shownTexts(pager))

            fun check(what: String, done: () -> Boolean) = idleUntil(done).let {
                assertTrue("$what: ${player.playbackState} ${player.playWhenReady} ${player.currentPosition} ${shownTexts(pager)}", it)
            }

            // The host's audio track takes a sound at once, far faster than it plays, and the app pauses
            // only a sound that plays: play and pause are pressed with no host work in between.
            shownView<View>(pager, R.id.play)!!.performClick()
            assertTrue("playing: ${shownTexts(pager)}", player.isPlaying && shownView<View>(pager, R.id.pause) != null)
            shownView<View>(pager, R.id.pause)!!.performClick()
            check("paused") { !player.playWhenReady && shownView<View>(pager, R.id.play) != null }

            // A tap on the middle of the bar seeks to the middle of the sound; the buttons skip 30 s.
            tap(shownView<SeekBar>(pager, R.id.seekBar)!!, 0.5f, 0.5f)
            check("seeked") { player.currentPosition in 235_000L..245_000L }
            val middle = player.currentPosition
            tap(shownView<View>(pager, R.id.forward)!!, 0.5f, 0.5f)
            check("30 s on") { player.currentPosition == middle + 30_000 }
            tap(shownView<View>(pager, R.id.backward)!!, 0.5f, 0.5f)
            check("30 s back") { player.currentPosition == middle }
        } finally {
            // Closing the exercise stops the player, which no later exercise then finds running.
            activity.findViewById<View>(R.id.close)!!.performClick()
            service.destroy()
        }
    }
}
