/*
 * Declares the Retrofit GET endpoints the dashboard reads: widgets, yearly and monthly calendars,
 * journal entries, courses, insights, journal details, snacks, remote info objects and discount
 * offers. Every method is a suspend function returning a Retrofit Response, so callers check the
 * status and body themselves instead of catching HTTP errors. The calendar calls use the "api/"
 * prefix, while the other calls sit under "landetro/mobile/".
 */
package de.landetro.dashboard.api

import de.landetro.dashboard.model.Courses
import de.landetro.dashboard.model.JournalDetails
import de.landetro.dashboard.model.JournalEntryList
import de.landetro.dashboard.model.MonthCalendar
import de.landetro.dashboard.model.RemoteInfoObject
import de.landetro.dashboard.model.SnackList
import de.landetro.dashboard.model.WidgetResponse
import de.landetro.dashboard.model.YearCalendar
import de.landetro.insights.data.InsightsList
import de.landetro.paywall.data.DiscountOffers
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface DashboardApi {

    @GET("landetro/mobile/v1/dashboard/widgets")
    suspend fun getWidgetList(): Response<WidgetResponse>

    /**
     * The year is put into the URL path, so 2024 requests "api/yearly_calendars/2024".
     */
    @GET("api/yearly_calendars/{year}")
    suspend fun yearCalendar(@Path("year") year: Int): Response<YearCalendar>

    /**
     * Month and year go as query parameters, giving a query like "?month=3&year=2024".
     */
    @GET("api/monthly_calendars")
    suspend fun monthCalendar(@Query("month") month: Int, @Query("year") year: Int): Response<MonthCalendar>

    /**
     * Journal entries use the v4 path, while the other dashboard calls use v1.
     */
    @GET("landetro/mobile/v4/assessments")
    suspend fun journalEntries(@Query("date") date: String): Response<JournalEntryList>

    /**
     * Each date-scoped call takes the date as a preformatted string and sends it unchanged in the
     * "date" query.
     */
    @GET("landetro/mobile/v1/dashboard/courses")
    suspend fun recommendedAndActiveCourses(@Query("date") date: String): Response<Courses>

    @GET("landetro/mobile/v1/dashboard/insights")
    suspend fun insightDetail(@Query("date") date: String): Response<InsightsList>

    @GET("landetro/mobile/v1/dashboard/journal")
    suspend fun journalDetail(@Query("date") date: String): Response<JournalDetails>

    @GET("landetro/mobile/v1/dashboard/snack")
    suspend fun snack(@Query("date") date: String): Response<SnackList>

    @GET("landetro/mobile/v1/dashboard/remote_info_objects")
    suspend fun remoteInfoObject(): Response<RemoteInfoObject>

    @GET("landetro/mobile/v1/dashboard/offers")
    suspend fun offers(): Response<DiscountOffers>

}
