package de.landetro.dashboard.api

import insight.InsightPageItems
import app.dashboard.CourseDetail
import app.dashboard.JournalEntryList
import app.dashboard.MonthCalendar
import app.dashboard.PromoCardList
import app.dashboard.SessionState
import app.dashboard.WidgetResponse
import app.dashboard.WorkoutList
import app.dashboard.YearCalendar
import app.offers.model.DiscountOffers
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call returns the raw Retrofit Response, so an HTTP error status does not throw and callers
 * must check it and the body themselves.
 */
interface DashboardApi {

    @GET("landetro/mobile/v1/dashboard/widgets")
    suspend fun getWidgetList(): Response<WidgetResponse>

    @GET("api/yearly_calendars/{year}")
    suspend fun yearCalendar(@Path("year") year: Int): Response<YearCalendar>

    /**
     * Month and year go in the query string here, while yearCalendar puts the year in the path.
     */
    @GET("api/monthly_calendars")
    suspend fun monthCalendar(@Query("month") month: Int, @Query("year") year: Int): Response<MonthCalendar>

    /**
     * The date string is sent as given; no formatting happens here.
     */
    @GET("landetro/mobile/v4/assessments")
    suspend fun journalEntries(@Query("date") date: String): Response<JournalEntryList>

    @GET("landetro/mobile/v1/dashboard/courses")
    suspend fun recommendedAndActiveCourses(@Query("date") date: String): Response<CourseDetail>

    @GET("landetro/mobile/v1/dashboard/insights")
    suspend fun insightDetail(@Query("date") date: String): Response<InsightPageItems>

    @GET("landetro/mobile/v1/dashboard/journal")
    suspend fun journalDetail(@Query("date") date: String): Response<SessionState>

    @GET("landetro/mobile/v1/dashboard/snack")
    suspend fun snack(@Query("date") date: String): Response<WorkoutList>

    @GET("landetro/mobile/v1/dashboard/remote_info_objects")
    suspend fun remoteInfoObject(): Response<PromoCardList>

    @GET("landetro/mobile/v1/dashboard/offers")
    suspend fun offers(): Response<DiscountOffers>

}
