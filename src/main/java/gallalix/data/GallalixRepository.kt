/*
 * Serves tags and block answers. Tags come from the manager's cache or the API as a flow on the IO
 * dispatcher, while block answers go through the task executor. The API is public so that the
 * suspend wrappers can call it directly.
 */
package gallalix.data

import app.gallalix.AnswerRequest
import app.gallalix.GallalixManager
import app.network.ErrorResult
import app.network.ResponseErrorHandler
import app.network.SuccessResult
import app.settings.SettingsManager
import app.ui.TaskExecutor
import de.landetro.gallalix.api.GallalixApi
import errors.toError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.ErrorLogger
import org.joda.time.DateTime
import java.io.IOException

class GallalixRepository(
        val api: GallalixApi,
        private val responseValidator: ResponseErrorHandler,
        private val executor: TaskExecutor,
        private val gallalixManager: GallalixManager,
        private val manager: SettingsManager) {

    fun loadTags(isOffline: Boolean) = flow {
        try {
            val fromCache = gallalixManager.tags
            // The cache is used only when isOffline is false and a cached value exists; otherwise
            // the API is called, and its result replaces the cache.
            if (isOffline.not() && fromCache != null) {
                emit(SuccessResult(fromCache.clone()))
            } else {
                val tagsApiResponse = api.gallalixTags()
                responseValidator.checkResponse(tagsApiResponse)
                val remoteTags = tagsApiResponse.body()
                if (remoteTags != null) {
                    gallalixManager.tags = remoteTags
                    emit(SuccessResult(remoteTags.clone()))
                } else {
                    emit(ErrorResult(NullPointerException().toError()))
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught here; other exceptions reach the flow's collector.
            ErrorLogger.safeDefault.logNonFatal(e)
            emit(ErrorResult(e.toError()))
        }
    }.flowOn(Dispatchers.IO)

    fun blockAnswers(blockRequest: AnswerRequest): Flow<*> {
        // Fills a missing date with the current time on the caller's own request object.
        if (blockRequest.date == null) blockRequest.date = DateTime()
        return executor.execute(
                { api.blockAnswers(blockRequest) },
                { responseValidator.checkResponse(it) }
        )
    }
}
