/*
 * Starts its own test server for each test, without the ServerStandIn rule, and runs under a plain
 * Application set by @Config. A test user is created on the server, and one "good" assessment is
 * posted with its bearer token. DashboardRepositoryImpl is then built over a Retrofit DashboardApi
 * that uses the app's Gson. Each test fills a calendar view model for the current date, fetches
 * that month or year through the repository and hands it to the model. Today's item must then
 * carry the good mood.
 */
package de.landetro.dashboard

import android.app.Application
import com.google.gson.JsonParser
import de.landetro.common.model.Mood
import de.landetro.core.data.DataParser
import de.landetro.core.data.api.LandetroRequestExecutor_Factory
import de.landetro.core.data.api.ResponseValidator
import de.landetro.core.data.api.Result
import de.landetro.core.di.module.RetrofitClientModule
import de.landetro.core.utils.GsonUtil
import de.landetro.dashboard.api.DashboardApi
import de.landetro.dashboard.model.MonthCalendar
import de.landetro.dashboard.model.YearCalendar
import de.landetro.dashboard.repository.DashboardRepositoryImpl
import de.landetro.dashboard.ui.calendar.months.MonthsCalendarViewModel
import de.landetro.dashboard.ui.calendar.months.list.MonthDayItem
import de.landetro.dashboard.ui.calendar.years.YearsCalendarViewModel
import de.landetro.dashboard.ui.calendar.years.list.YearsMonthItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The months and years calendar screens build their days and mark each day with the moods the
 * server stand-in returns for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class CalendarViewModelsTest {

    /**
     * Set in start() before each test and stopped in stop() after it, so each test gets a fresh
     * server and a fresh test user.
     */
    private lateinit var server: ApiServer

    @Before
    fun start() {
        // All URLs below are built from server.baseUrl().
        server = ApiServer.start(0)
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * A test user of the server stand-in with one "good" check-in now, and the repository that
     * the calendar screens read through.
     */
    private fun repositoryWithGoodMoodToday(): DashboardRepositoryImpl {
        val gson = RetrofitClientModule().createGson()
        val app = RuntimeEnvironment.getApplication()
        // The test-user endpoint gets an empty JSON object; only the accessToken of its reply is
        // used, and body!! fails the test if there is no body.
        val token = JsonParser.parseString(
            OkHttpClient().newCall(
                Request.Builder().url(server.baseUrl() + "landetro/mobile/test-users")
                    .post("{}".toRequestBody("application/json".toMediaType())).build()
            ).execute().body!!.string()
        ).asJsonObject.get("accessToken").asString
        // The interceptor adds the bearer header to every request of this client: the assessment
        // post and all DashboardApi calls.
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        // The response is only closed and not checked. The posted "good" score is what both tests
        // later expect as Mood.GOOD.
        client.newCall(
            Request.Builder().url(server.baseUrl() + "landetro/mobile/v4/assessments")
                .post("""{"happiness_score":"good"}""".toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        // Retrofit requires a base URL that ends in '/', which the paths joined to baseUrl() above
        // also rely on.
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
            .create(DashboardApi::class.java)
        return DashboardRepositoryImpl(
            api,
            LandetroRequestExecutor_Factory.newInstance(ResponseValidator(GsonUtil(gson)), DataParser(app), gson)
        )
    }

    @Test
    fun todaysMoodIsShownOnItsDay() = runBlocking {
        val repository = repositoryWithGoodMoodToday()
        val viewModel = MonthsCalendarViewModel(repository)
        val today = LocalDate()

        // The month fetched next is today's month and year, the same period prepared here, and is
        // passed to handleMonth after preparation.
        viewModel.prepareCalendar(today)
        val calendar = repository.monthCalendar(today.monthOfYear, today.year).first() as Result.Success<MonthCalendar>
        viewModel.handleMonth(calendar.data)

        // first() throws if no day item has today's date, so a missing day fails here and not at
        // the mood check.
        val day = viewModel.items.filterIsInstance<MonthDayItem>().first { it.date == today }
        // Exactly one mood, GOOD, from the single assessment posted for this test user.
        assertEquals(listOf(Mood.GOOD), day.moods)
    }

    @Test
    fun todaysMoodColorsItsDayInTheYearsCalendar() = runBlocking {
        val repository = repositoryWithGoodMoodToday()
        val viewModel = YearsCalendarViewModel(repository)
        val today = LocalDate()

        // The year given here is the one fetched next, so the handled calendar covers the prepared
        // items.
        viewModel.prepareCalendar(today.year)
        val calendar = repository.yearCalendar(today.year).first() as Result.Success<YearCalendar>
        viewModel.handleYear(calendar.data)

        // Year items hold months with their days; flattening them finds today among all days of
        // the year.
        val day = viewModel.items.filterIsInstance<YearsMonthItem>().flatMap { it.days }.first { it.day == today }
        // In the years calendar, the mood shows as the day's text colour, compared here with
        // Mood.GOOD.color().
        assertEquals(Mood.GOOD.color(), day.textColor)
    }
}
