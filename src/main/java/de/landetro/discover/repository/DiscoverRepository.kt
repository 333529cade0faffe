/*
 * Declares the discover feature's data operations: each one suspends and hands back a Flow of
 * Result that callers collect to see the outcome.
 */
package de.landetro.discover.repository

import de.landetro.core.data.api.Result
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.discover.model.Course
import de.landetro.discover.model.CourseCategory
import de.landetro.discover.model.Courses
import kotlinx.coroutines.flow.Flow

interface DiscoverRepository {

    suspend fun course(id: String): Flow<Result<Course>>

    suspend fun courseCategories(): Flow<Result<Courses>>

    suspend fun courseCategory(id: String): Flow<Result<CourseCategory>>

    suspend fun addFavorite(id: String): Flow<Result<BaseResponse>>

    suspend fun removeFavorite(id: String): Flow<Result<BaseResponse>>

    /**
     * Like the favorite writes, pausing returns the server's BaseResponse rather than an updated
     * course model.
     */
    suspend fun pauseCourse(id: String): Flow<Result<BaseResponse>>
}
