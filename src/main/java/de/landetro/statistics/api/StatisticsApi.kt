/*
 * Declares the Retrofit calls that fetch Statistics for a week, a month or a year. Every parameter
 * is sent as a string query value.
 */
package de.landetro.statistics.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import de.landetro.statistics.model.Statistics

internal interface StatisticsApi {
    /**
     * The range is passed as plain strings; their format is up to the caller.
     */
    @GET("api/stats/weekly")
    suspend fun weekStatistics(
        @Query("from") from: String,
        @Query("to") to: String
    ): Response<Statistics>

    /**
     * year and month are sent as the "year" and "month" query parameters.
     */
    @GET("api/stats/monthly")
    suspend fun monthStatistics(
        @Query("year") year: String,
        @Query("month") month: String
    ): Response<Statistics>

    @GET("api/stats/yearly")
    suspend fun yearStatistics(
        @Query("year") year: String
    ): Response<Statistics>
}
