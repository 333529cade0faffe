/*
 * Declares the Retrofit endpoints for courses and course categories as suspend calls. Each returns
 * a Response wrapper, so an HTTP error arrives as a status to inspect rather than as a thrown
 * exception. Favoriting uses POST and DELETE on the same path, pausing PATCHes the progress
 * resource with a JSON body built by the caller, and single courses use v4 while categories use
 * v5.
 */
package de.landetro.discover.api

import com.google.gson.JsonObject
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.discover.model.Course
import de.landetro.discover.model.CourseCategory
import de.landetro.discover.model.Courses
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface DiscoverApi {

    @GET("landetro/mobile/v4/courses/{id}")
    suspend fun course(@Path("id") courseId: String): Response<Course>

    @POST("landetro/mobile/v4/courses/{id}/favorite")
    suspend fun addFavoriteCourse(@Path("id") courseId: String): Response<BaseResponse>

    @DELETE("landetro/mobile/v4/courses/{id}/favorite")
    suspend fun removeFavoriteCourse(@Path("id") courseId: String): Response<BaseResponse>

    @PATCH("landetro/mobile/v4/courses/{id}/progress")
    suspend fun pauseCourse(@Path("id") courseId: String, @Body body: JsonObject): Response<BaseResponse>

    @GET("landetro/mobile/v5/courses/categories")
    suspend fun courseCategories(): Response<Courses>

    @GET("landetro/mobile/v5/courses/categories/{id}")
    suspend fun courseCategory(@Path("id") categoryId: String): Response<CourseCategory>
}
