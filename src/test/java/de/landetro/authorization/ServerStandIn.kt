package de.landetro.authorization

import android.view.View
import de.landetro.android.testing.idleUntil
import de.landetro.common.view.widget.LoadingButton
import java.net.HttpURLConnection
import java.net.URL
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import org.joda.time.DateTimeZone
import org.json.JSONObject
import org.junit.rules.ExternalResource
import stubs.server.ApiServer

/**
 * The server stand-in for one test: the app is pointed at it before the test and it stops after. The device's
 * clock reads about 8 in the morning (the stand-in's morning check-in block), whatever the hour the test runs at.
 */
class ServerStandIn : ExternalResource() {

    lateinit var server: ApiServer

    private val zone = TimeZone.getDefault()

    override fun before() {
        val offset = Math.floorMod(8 - ZonedDateTime.now(ZoneOffset.UTC).hour, 24).let { if (it > 14) it - 24 else it }
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()))
        server = ApiServer.start(0)
        System.setProperty("landetro.api_url", server.baseUrl())
    }

    override fun after() {
        // The app's calls still open are answered, and their callbacks run, within this test, not at the next one's start.
        idleUntil { server.quietFor(300) }
        server.stop()
        System.clearProperty("landetro.api_url")
        TimeZone.setDefault(zone)
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone))
    }

    /** An account that exists and is verified (the stand-in's test-user endpoint); its tokens. */
    fun verifiedAccount(email: String, password: String) =
        post("landetro/mobile/test-users", """{"email":"$email","password":"$password"}""")

    fun post(path: String, body: String, authorization: String? = null): JSONObject = call(path, authorization) {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        outputStream.use { it.write(body.toByteArray()) }
    }

    private fun call(path: String, authorization: String?, request: HttpURLConnection.() -> Unit): JSONObject {
        val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        authorization?.let { connection.setRequestProperty("Authorization", it) }
        connection.request()
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }
}

/** Runs the main looper until [done] holds (the app's calls to the stand-in answer on other threads); fails if it never does. */
fun waitUntil(done: () -> Boolean) = check(idleUntil(done)) { "timed out" }

/** A tap on the view, which an enabled view takes; a LoadingButton takes it on its inner button. */
fun View.tap() {
    val target = if (this is LoadingButton) binding.button else this
    if (target.isEnabled) target.performClick()
}
