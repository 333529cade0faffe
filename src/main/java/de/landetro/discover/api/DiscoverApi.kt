package de.landetro.discover.api

import com.google.gson.q_2
import model.CourseCategoryList
import app.course.CourseContent
import app.course.SectionModel
import app.userconfig.EmptyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every call returns the raw Retrofit Response, so HTTP error codes do not throw; callers must
 * check isSuccessful themselves.
 */
interface DiscoverApi {

    @GET("landetro/mobile/v4/courses/{id}")
    suspend fun course(@Path("id") courseId: String): Response<CourseContent>

    @POST("landetro/mobile/v4/courses/{id}/favorite")
    suspend fun addFavoriteCourse(@Path("id") courseId: String): Response<EmptyResponse>

    @DELETE("landetro/mobile/v4/courses/{id}/favorite")
    suspend fun removeFavoriteCourse(@Path("id") courseId: String): Response<EmptyResponse>

    /**
     * Pausing is a PATCH of the course's progress resource with the given body.
     */
    @PATCH("landetro/mobile/v4/courses/{id}/progress")
    suspend fun pauseCourse(@Path("id") courseId: String, @Body body: q_2): Response<EmptyResponse>

    /**
     * Category endpoints are on v5, while single-course endpoints stay on v4.
     */
    @GET("landetro/mobile/v5/courses/categories")
    suspend fun courseCategories(): Response<CourseCategoryList>

    @GET("landetro/mobile/v5/courses/categories/{id}")
    suspend fun courseCategory(@Path("id") categoryId: String): Response<SectionModel>
}
