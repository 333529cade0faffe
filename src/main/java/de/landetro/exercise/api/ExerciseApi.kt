/*
 * Declares Retrofit suspend endpoints for fetching, previewing, reviewing and rating exercise
 * sessions. Each returns a Response, so callers can check the HTTP status before reading the body.
 */
package de.landetro.exercise.api

import de.landetro.core.data.api.response.BaseResponse
import de.landetro.exercise.data.FinishSessionRequest
import de.landetro.exercise.data.Session
import de.landetro.exercise.data.SessionCard
import de.landetro.exercise.data.SessionRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ExerciseApi {

    /**
     * With encoded = true the path value goes in unescaped, so slashes in it add URL segments.
     */
    @POST("landetro/mobile/v6/{path}/sessions")
    suspend fun session(
        @Path(value = "path", encoded = true) path: String,
        @Body request: SessionRequest
    ): Response<Session>

    /**
     * Retrofit omits the exercise_id parameter when path is null.
     */
    @GET("landetro/mobile/v1/exercise_sessions/history")
    suspend fun answers(
        @Query(value = "identifier") identifier: String,
        @Query(value = "exercise_id") path: String?,
    ): Response<SessionCard>

    /**
     * The storage_type query is fixed in the URL template; only exerciseId varies.
     */
    @POST("api/toolbox/exercises_previews/{exerciseId}/session?storage_type=git")
    suspend fun previewSession(
        @Path(value = "exerciseId", encoded = true) path: String,
        @Body request: SessionRequest
    ): Response<Session>

    @POST("landetro/mobile/v4/exercises/{exerciseId}/ratings")
    suspend fun finishSession(
        @Path(value = "exerciseId", encoded = true) path: String,
        @Body request: FinishSessionRequest?
    ): Response<BaseResponse>

    /**
     * A null cardIndex omits card_index from the query.
     */
    @GET("landetro/mobile/v1/exercise_sessions/{sessionId}")
    suspend fun completedExerciseSession(
        @Path(value = "sessionId", encoded = true) sessionId: Int,
        @Query("card_index") cardIndex: Int?,
    ): Response<Session>
}
