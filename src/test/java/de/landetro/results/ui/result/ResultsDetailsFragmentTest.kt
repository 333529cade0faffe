package de.landetro.results.ui.result

import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.authorization.ServerStandIn
import de.landetro.results.R
import de.landetro.android.testing.above
import de.landetro.results.support.drawnRows
import de.landetro.results.support.openResultDetails
import de.landetro.results.support.sideBySide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ApiServer

/** A new result's details, as the main screen opens them after the result generator: the stand-in's evaluation of the check-ins. */
@RunWith(RobolectricTestRunner::class)
class ResultsDetailsFragmentTest {

    @get:Rule
    val standIn = ServerStandIn()

    private val server get() = standIn.server

    @Test
    fun showsTheEvaluationOfTheCheckIns() {
        val view = openResultDetails(server).second.requireView()

        // Six yes of nine answers: the stand-in's second of three levels.
        assertEquals("Mild to moderate", view.findViewById<TextView>(R.id.detailsTitle)!!.text.toString())
        // The severity bar draws the stand-in's three levels side by side.
        val bar = view.findViewById<View>(R.id.diagnosis)!!
        assertTrue("bar: ${shownTexts(bar)}", idleUntil { shownTexts(bar).containsAll(listOf("No signs", "Mild to moderate", "Severe")) })
        // Each level's name stands above its description.
        val level = (bar as RecyclerView).getChildAt(0)
        assertTrue(above(level.findViewById(R.id.title)!!, level.findViewById(R.id.details)!!))
        // The marker stands under the bar's line, on the user's level only.
        val levels = (0 until bar.childCount).map { bar.getChildAt(it) }
        fun marked(row: View) = row.findViewById<ImageView>(R.id.selector)!!.let { above(row.findViewById(R.id.line)!!, it) && it.drawable.current.opacity != PixelFormat.TRANSPARENT }
        assertEquals(listOf("Mild to moderate"), levels.filter(::marked).map { it.findViewById<TextView>(R.id.title)!!.text.toString() })
        val dates = view.findViewById<TextView>(R.id.date)!!.text.toString()
        assertTrue(dates, dates.matches(Regex("\\d{4}-\\d\\d-\\d\\d - \\d{4}-\\d\\d-\\d\\d")))
        val texts = shownTexts(view)
        assertTrue("$texts", texts.containsAll(listOf("Your symptoms", "What your answers point to", "What influences your mood", "Insights for you", "Your next steps")))
        // The symptoms come before the disorders; a symptom's name heads its page.
        val symptoms = view.findViewById<View>(R.id.symptoms)!!
        assertTrue(above(symptoms, view.findViewById(R.id.disorders)!!))
        val symptom = (symptoms.findViewById<ViewGroup>(R.id.view_pager)!!.getChildAt(0) as RecyclerView).getChildAt(0)
        assertTrue(above(symptom.findViewById(R.id.title)!!, symptom.findViewById(R.id.text)!!))
        // Both disorders and both tag categories are drawn, each row under the one before.
        assertTrue(idleUntil { view.drawnRowsOf(R.id.disorders).containsAll(listOf("Sleep disorder", "Depressive episode")) })
        assertTrue(idleUntil { view.drawnRowsOf(R.id.factors, R.id.recycler_view_2).containsAll(listOf("Activities", "Feelings")) })
        // The disorders' title stands above their rows; a factor's good, neutral and bad bars share its row side by side.
        val disorders = view.findViewById<View>(R.id.disorders)!!
        val disorder = disorders.findViewById<RecyclerView>(R.id.recycler_view_4)!!.getChildAt(0)
        assertTrue(above(disorders.findViewById(R.id.title_4)!!, disorder) && above(disorder.findViewById(R.id.title)!!, disorder.findViewById(R.id.subtitle)!!))
        val factor = view.findViewById<RecyclerView>(R.id.recycler_view_2)!!.getChildAt(0)
        assertTrue(sideBySide(factor.findViewById(R.id.positive)!!, factor.findViewById(R.id.neutral)!!, factor.findViewById(R.id.negative)!!))
        // A new result offers the search for a practitioner.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.findPractitioner)!!.visibility)
        // The next steps: the doctor letter, the resources and the practitioners, one row under another.
        val next = view.findViewById<View>(R.id.nextView)!!
        assertTrue(above(next.findViewById(R.id.first_layout)!!, next.findViewById(R.id.second_layout)!!) && above(next.findViewById(R.id.second_layout)!!, next.findViewById(R.id.third_layout)!!))
        assertTrue("${shownTexts(next)}", shownTexts(next).containsAll(listOf("Doctor letter", "Exercises and courses", "Find a psychologist")))
        // The insights published by then, to read next.
        assertTrue(idleUntil { "Why sleep matters" in view.drawnRowsOf(R.id.insights) })
        // Its thumbnail, loaded, is no taller than an insight row's (64dp).
        val thumbnail = view.findViewById<View>(R.id.insights)!!.findViewById<RecyclerView>(R.id.recycler_view_4)!!.getChildAt(0).findViewById<ImageView>(R.id.image)!!
        assertTrue(idleUntil { thumbnail.drawable != null && thumbnail.height in 1..(64 * thumbnail.resources.displayMetrics.density).toInt() })
    }

    @Test
    @Config(qualifiers = "h900dp") // a tall window: all six rows fit on it at once
    fun seeAllDrawsEveryDisorderOnce() {
        // Six disorders held: the seed's two and four more, each found from the sleep question the check-ins answer yes.
        val more = listOf("Generalised anxiety", "Burn-out", "Panic disorder", "Adjustment disorder")
        restartOnSeed { seed ->
            more.forEach { seed.getAsJsonArray("disorders").add(JsonParser.parseString("{\"title\": \"$it\", \"subtitle\": \"Signs of $it\", \"questions\": [101]}")) }
        }
        val view = openResultDetails(server).second.requireView()
        val disorders = listOf("Sleep disorder", "Depressive episode") + more
        val drawn = { view.drawnRowsOf(R.id.disorders).filter { it in disorders } }
        assertTrue(idleUntil { drawn() == disorders.take(4) })

        clickText(view.findViewById(R.id.disorders)!!, "See all")
        assertTrue(idleUntil { drawn() == disorders })
    }

    /** Starts the server stand-in again on the seed with [change] made to it (the file that stubs.server.seed names). */
    private fun restartOnSeed(change: (com.google.gson.JsonObject) -> Unit) {
        val seed = JsonParser.parseString(java.io.File("stubs/server/seed.json").readText()).asJsonObject.also(change)
        val file = java.io.File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        server.stop()
        System.setProperty("stubs.server.seed", file.path)
        try {
            standIn.server = ApiServer.start(0)
        } finally {
            System.clearProperty("stubs.server.seed")
        }
        System.setProperty("landetro.api_url", server.baseUrl())
    }

    /** The drawn rows of a section's list, the page scrolled to it as a user does. */
    private fun View.drawnRowsOf(section: Int, list: Int = R.id.recycler_view_4): List<String> {
        val rows = findViewById<View>(section)!!.findViewById<RecyclerView>(list)!!
        rows.requestRectangleOnScreen(Rect(0, 0, rows.width, rows.height), true)
        return drawnRows(rows)
    }
}
