/*
 * Implements DiscoverRepository by handing each DiscoverApi call to LandetroRequestExecutor.flow,
 * which wraps it as a Flow of Result. Calls touching favorites or pause state also pass a callback
 * that posts refresh events on the default EventBus, so subscribers elsewhere can reload.
 */
package de.landetro.discover.repository

import com.google.gson.JsonObject
import de.landetro.common.model.RefreshCourse
import de.landetro.common.model.RefreshDiscover
import de.landetro.core.data.api.LandetroRequestExecutor
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.discover.api.DiscoverApi
import de.landetro.discover.model.Course
import de.landetro.discover.model.CourseCategory
import de.landetro.discover.model.Courses
import de.landetro.discover.model.RefreshFavorites
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.greenrobot.eventbus.EventBus

/**
 * JSON key in the pause request body; pauseCourse always sends it as false.
 */
private const val ACTIVE_LABEL = "active"

class DiscoverRepositoryImpl @Inject constructor(
    private val api: DiscoverApi,
    private val executor: LandetroRequestExecutor
) : DiscoverRepository {

    override suspend fun course(id: String): Flow<Result<Course>> = executor.flow(
        call = { api.course(id) }
    )

    override suspend fun courseCategories(): Flow<Result<Courses>> = executor.flow(
        call = { api.courseCategories() },
        callback = { EventBus.getDefault().post(RefreshFavorites(it.favorites)) }
    )

    override suspend fun courseCategory(id: String): Flow<Result<CourseCategory>> = executor.flow(
        call = { api.courseCategory(id) }
    )

    override suspend fun addFavorite(id: String): Flow<Result<BaseResponse>> = executor.flow(
        call = { api.addFavoriteCourse(id) },
        callback = { EventBus.getDefault().post(RefreshDiscover()) }
    )

    override suspend fun removeFavorite(id: String): Flow<Result<BaseResponse>> = executor.flow(
        call = { api.removeFavoriteCourse(id) },
        callback = { EventBus.getDefault().post(RefreshDiscover()) }
    )

    override suspend fun pauseCourse(id: String): Flow<Result<BaseResponse>> = executor.flow(
        call = {
            val activeBody = JsonObject().apply { addProperty(ACTIVE_LABEL, false) }
            api.pauseCourse(id, activeBody)
        },
        callback = {
            EventBus.getDefault().post(RefreshDiscover())
            EventBus.getDefault().post(RefreshCourse())
        }
    )
}
