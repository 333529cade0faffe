/*
 * Retrofit suspend endpoints for results: details by id on the older and v2 paths, the summary of
 * the last result, and generation status. Each returns Response, so callers check the status and
 * body themselves.
 */
package de.landetro.results.api

import de.landetro.results.data.GeneratedResult
import de.landetro.results.data.ResultsDetails
import de.landetro.results.data.ResultsSummary
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ResultsApi {

    @GET("api/results/{id}/details")
    suspend fun resultsDetails(@Path("id") id: String): Response<ResultsDetails>

    @GET("api/v2_results/{id}")
    suspend fun newResultsDetails(@Path("id") id: String): Response<ResultsDetails>

    @GET("api/results/last/summary")
    suspend fun resultsSummary(): Response<ResultsSummary>

    /**
     * The id is sent as the global_id query parameter, not as a path segment.
     */
    @GET("api/results_generations")
    suspend fun resultsGenerations(@Query("global_id") id: String): Response<GeneratedResult>

}
