/*
 * Saves push settings through SettingsRepositoryImpl and reads them back from an ApiServer that is
 * started fresh for each test. The test first creates a test user over plain HTTP and takes its
 * access token. It then builds a Retrofit SettingsApi that sends that token, and a
 * NotificationsManager on shared preferences. From these it builds the repository. The order of
 * calls is read, save with marketing off, read again, and the second read must equal the first
 * apart from that flag.
 */
package de.landetro.settings

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParser
import de.landetro.common.data.manager.NotificationsManager
import de.landetro.core.data.DataParser
import de.landetro.core.data.api.LandetroRequestExecutor_Factory
import de.landetro.core.data.api.ResponseValidator
import de.landetro.core.data.api.Result
import de.landetro.core.data.safestorage.SafeSharedPreferencesStorage
import de.landetro.core.data.storage.SharedPreferencesStorage
import de.landetro.core.utils.GsonUtil
import de.landetro.settings.api.SettingsApi
import de.landetro.settings.data.PushSettings
import de.landetro.settings.repository.SettingsRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.ApiServer

/**
 * The notification settings screen saves the push settings through SettingsRepositoryImpl and
 * reads them back from the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class SettingsRepositoryImplTest {

    private lateinit var server: ApiServer

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; baseUrl() then gives the address that every
        // client below uses.
        server = ApiServer.start(0)
    }

    @After
    fun stop() {
        // Stopping the server after each test frees its port.
        server.stop()
    }

    @Test
    fun savedPushSettingsAreReadBack() = runBlocking {
        val gson = Gson()
        val app = RuntimeEnvironment.getApplication()
        // body!! fails the test if the response has no body; the token is the "accessToken" string
        // of the returned JSON object.
        val token = JsonParser.parseString(
            OkHttpClient().newCall(
                Request.Builder().url(server.baseUrl() + "landetro/mobile/test-users")
                    .post("{}".toRequestBody("application/json".toMediaType())).build()
            ).execute().body!!.string()
        ).asJsonObject.get("accessToken").asString
        // The interceptor adds the header to every request of this client, so each SettingsApi
        // call runs as the new test user.
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(SettingsApi::class.java)
        // The manager's two storages share this one preferences file.
        val prefs = app.getSharedPreferences("test", Context.MODE_PRIVATE)
        val notificationsManager = NotificationsManager(
            SharedPreferencesStorage(prefs, gson),
            SafeSharedPreferencesStorage(prefs, gson)
        )
        // The request executor is built straight from its three parts, without a dependency graph.
        val repository = SettingsRepositoryImpl(
            api,
            LandetroRequestExecutor_Factory.newInstance(ResponseValidator(GsonUtil(gson)), DataParser(app), gson),
            notificationsManager
        )

        // The cast throws unless the call returned Result.Success, so a failed load fails the test
        // here.
        val before = (repository.pushConfiguration().first() as Result.Success<PushSettings>).data
        // first() waits for the save's first emission before the settings are read back.
        repository.pushConfiguration(before.copy(marketing = false)).first()
        val after = (repository.pushConfiguration().first() as Result.Success<PushSettings>).data

        // Comparing with before.copy(marketing = false) shows that the server changed the
        // marketing flag and kept every other field.
        assertEquals(before.copy(marketing = false), after)
        assertFalse(notificationsManager.pushEnabled)
    }
}
