package de.landetro.dashboard

import de.landetro.common.model.Mood
import de.landetro.gallalix.data.Answer
import de.landetro.gallalix.data.AnswerRequest
import de.landetro.gallalix.di.GallalixModule
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import retrofit2.Retrofit

/** A check-in as the dashboard's check-in sends it, through the app's own API: a mood, a note and the questions answered yes. */
fun checkIn(retrofit: Retrofit, mood: Mood, note: String, yes: List<Int>, at: DateTime = DateTime()) {
    val request = AnswerRequest(mood.serverName(), note, yes.map { Answer(it, null, true) }, null, null, at)
    check(runBlocking { GallalixModule().provideGallalixApi(retrofit).blockAnswers(request) }.isSuccessful)
}
