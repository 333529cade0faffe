package de.landetro.results.support

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.landetro.android.LandetroApplication
import de.landetro.android.di.module.ApplicationModule
import de.landetro.android.feature.main.logInOnboardedAccount
import de.landetro.android.feature.main.presentation.MainActivity
import de.landetro.android.testing.clickText
import de.landetro.android.testing.idleUntil
import de.landetro.android.testing.shownTexts
import de.landetro.android.testing.windowRect
import de.landetro.core.data.DataParser
import de.landetro.core.data.api.LandetroRequestExecutor_Factory
import de.landetro.core.data.api.ResponseValidator
import de.landetro.core.data.api.authentication.LandetroAuthApiHolder
import de.landetro.core.data.manager.AuthManager
import de.landetro.core.data.safestorage.SafeSharedPreferencesStorage
import de.landetro.core.data.storage.SharedPreferencesStorage
import de.landetro.core.di.module.RetrofitClientModule
import de.landetro.core.environment.EnvironmentService
import de.landetro.core.utils.DecodeUtils
import de.landetro.core.utils.GsonUtil
import de.landetro.core.utils.UuidSource
import de.landetro.gallalix.data.Answer
import de.landetro.gallalix.data.AnswerRequest
import de.landetro.gallalix.data.GallalixAnswerTag
import de.landetro.gallalix.data.manager.GallalixManager
import de.landetro.gallalix.di.GallalixModule
import de.landetro.gallalix.repository.QuestionsRepositoryImpl
import de.landetro.results.R
import de.landetro.results.ui.result.ResultsDetailsFragment
import de.landetro.core.data.api.Result
import de.landetro.results.di.ResultsModule
import de.landetro.results.repository.ResultsRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer

/** The session of the last result that [storeCheckIns] made, as the dashboard hands it to the result generator. */
var resultSession = ""

/**
 * Saves [count] check-ins of the logged-in user through the app's own questions repository: [moods]
 * in turn with the "Sport" tag, yes to "sleep" (101) and "interest" (201), no to "energy" (102).
 * The server stand-in makes a result of every three; returns the last result's id, as the result
 * generator finds it from the check-in's feedback.
 */
fun storeCheckIns(count: Int, moods: List<String> = listOf("good")): String = runBlocking {
    val app = RuntimeEnvironment.getApplication() as LandetroApplication
    val module = RetrofitClientModule()
    val gson = module.createGson()
    val preferences = ApplicationModule()
    val authManager = AuthManager(
        SharedPreferencesStorage(preferences.provideSharedPreferences(app), gson),
        SafeSharedPreferencesStorage(preferences.provideEncryptedStoragePreferences(app), gson),
        UuidSource(), DecodeUtils(gson)
    )
    val retrofit = module.createRetrofit(app, authManager, LandetroAuthApiHolder(), EnvironmentService())
    val validator = ResponseValidator(GsonUtil(gson))
    val executor = LandetroRequestExecutor_Factory.newInstance(validator, DataParser(app), gson)
    val questions = QuestionsRepositoryImpl(
        GallalixModule().provideGallalixApi(retrofit), validator, executor, GallalixManager(), app.manager
    )
    var payload: String? = null
    repeat(count) {
        val answers = listOf(Answer(101, null, true), Answer(102, null, false), Answer(201, null, true))
        val tags = listOf(GallalixAnswerTag("sport", "Sport", null, "activities"))
        questions.postAnswers(AnswerRequest(moods[it % moods.size], null, answers, tags, null, null)).collect {
            if (it is Result.Success) payload = it.data.popup?.payload ?: payload
        }
    }
    resultSession = payload!!
    val generated = ResultsRepositoryImpl(ResultsModule().provideResultsApi(retrofit), executor)
        .resultsGenerations(payload!!).first() as Result.Success
    generated.data.deeplink!!.substringAfterLast('/')
}

/**
 * Logs a user in, saves three check-ins (good, neutral, bad: one result) and opens the result's details in the main
 * screen as the result generator's "open" does (MainActivity.selectResults with the new result).
 */
fun openResultDetails(server: ApiServer): Pair<MainActivity, ResultsDetailsFragment> {
    logInOnboardedAccount(server)
    val id = storeCheckIns(3, listOf("good", "neutral", "bad"))
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.selectResults(id, true)
    assertTrue(idleUntil {
        (activity.tabHelper.currentFrag as? ResultsDetailsFragment)?.view
            ?.findViewById<android.widget.TextView>(R.id.detailsTitle)?.let { it.isShown && it.text.isNotEmpty() } == true
    })
    return activity to activity.tabHelper.currentFrag as ResultsDetailsFragment
}

/** Taps the row showing [text] on the current page and waits until [done] holds. */
fun tapAndWait(activity: MainActivity, text: String, done: () -> Boolean) {
    // The sections' lists lay their rows out a frame after the details arrive.
    idleUntil { text in shownTexts(activity.window.decorView) }
    clickText(activity.window.decorView, text)
    assertTrue("after tapping \"$text\"", idleUntil(done))
}

/**
 * The texts of [list]'s rows that are drawn: laid out with a height inside the list's visible area on
 * screen, each under the one before it (a row filling the list leaves the next ones out of sight).
 */
fun drawnRows(list: RecyclerView): List<String> {
    val shown = Rect()
    if (!list.getGlobalVisibleRect(shown)) return emptyList()
    var bottom = shown.top
    return (0 until list.childCount).map { list.getChildAt(it) }.filter { row ->
        val at = windowRect(row)
        val drawn = row.height > 0 && at.top >= bottom && at.bottom <= shown.bottom
        if (drawn) bottom = at.bottom
        drawn
    }.flatMap { shownTexts(it) }
}

/** Whether [bars] are drawn with a width and height, each on the same line right of the one before. */
fun sideBySide(vararg bars: View) = bars.all { it.isShown && it.width > 0 && it.height > 0 } &&
    bars.toList().zipWithNext().all { (a, b) -> windowRect(a).top == windowRect(b).top && windowRect(a).right <= windowRect(b).left }

/** Whether the progress [ring] draws its track paler than its arc, so that its progress shows. */
fun trackPalerThanArc(ring: View): Boolean {
    val colours = mutableListOf<Int>()
    ring.draw(object : Canvas() {
        override fun drawOval(oval: RectF, paint: Paint) { colours += paint.color }
        override fun drawArc(oval: RectF, start: Float, sweep: Float, useCenter: Boolean, paint: Paint) { colours += paint.color }
    })
    return android.graphics.Color.luminance(colours[0]) > android.graphics.Color.luminance(colours[1])
}
