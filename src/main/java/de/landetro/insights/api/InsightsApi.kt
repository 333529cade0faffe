package de.landetro.insights.api

import de.landetro.core.data.api.response.BaseResponse
import de.landetro.insights.data.InsightFeedback
import de.landetro.insights.data.InsightPage
import de.landetro.insights.data.InsightsList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths are resolved against the Retrofit base URL. Returning Response means HTTP errors do not
 * throw, so callers must check isSuccessful.
 */
interface InsightsApi {
    /**
     * Get new insight messages
     */
    @GET("landetro/mobile/v1/dashboard/insights/new")
    suspend fun newInsights(): Response<InsightsList>

    /**
     * Get seen insight messages
     */
    @GET("landetro/mobile/v1/dashboard/insights/read")
    suspend fun seenInsights(@Query("page") page: Int, @Query("per_page") perPage: Int): Response<InsightsList>

    /**
     * Get the page of one insight
     */
    @GET("api/insights/{id}/page")
    suspend fun insightPage(@Path("id") id: String, @Query("version") version: Int): Response<InsightPage>

    /**
     * Mark one insight as opened
     */
    @POST("api/insights/{id}/open")
    suspend fun insightOpen(@Path("id") id: String): Response<BaseResponse>

    /**
     * Send insight feedback
     */
    @POST("landetro/mobile/insight-feedbacks")
    suspend fun insightFeedback(@Body request: InsightFeedback): Response<BaseResponse>
}
