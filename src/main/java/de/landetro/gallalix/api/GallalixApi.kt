package de.landetro.gallalix.api

import de.landetro.gallalix.data.AnswerRequest
import de.landetro.gallalix.data.Feedback
import de.landetro.gallalix.data.GallalixTags
import app.gallalix.QuestionFeedback
import de.landetro.gallalix.data.Questions
import app.userconfig.EmptyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Assessments are created by POST and then edited or deleted through the same path plus an id.
 * Responses are wrapped, so HTTP failures do not throw, and callers must check isSuccessful.
 */
interface GallalixApi {
    /**
     * Get the current block and all questions for it
     */
    @GET("api/blocks/current")
    suspend fun blockCurrent(): Response<Questions>

    /**
     * Get the gallalix tags
     */
    @GET("api/v2_tags")
    suspend fun gallalixTags(): Response<GallalixTags>

    /**
     * Send block answers
     */
    @POST("landetro/mobile/v4/assessments")
    suspend fun blockAnswers(@Body request: AnswerRequest): Response<Feedback>

    /**
     * Send feedback for one question
     */
    @POST("landetro/mobile/question-feedbacks")
    suspend fun questionFeedback(@Body request: QuestionFeedback): Response<EmptyResponse>

    /**
     * Update answers for one block
     */
    @PUT("landetro/mobile/v4/assessments/{id}")
    suspend fun editEntry(@Path("id") entryId: String, @Body request: AnswerRequest): Response<EmptyResponse>

    /**
     * Delete one block
     */
    @DELETE("landetro/mobile/v4/assessments/{id}")
    suspend fun deleteEntry(@Path("id") entryId: String): Response<EmptyResponse>
}
