/*
 * Implements the questions repository on top of GallalixApi and returns each call as a flow of
 * Result. Most methods pass their API call as a lambda to the shared executor.flow. postAnswers
 * first stamps a missing date and also passes a second lambda that calls
 * manager.questionsAnswered(). gallalixTags builds its own flow on Dispatchers.IO, keeps the
 * fetched tags in gallalixManager and emits copies of them.
 */
package de.landetro.gallalix.repository

import de.landetro.common.data.manager.CommonManager
import de.landetro.core.data.api.LandetroRequestExecutor
import de.landetro.core.data.api.ResponseValidator
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.error
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.gallalix.api.GallalixApi
import de.landetro.gallalix.data.AnswerRequest
import de.landetro.gallalix.data.Feedback
import de.landetro.gallalix.data.GallalixTags
import app.gallalix.QuestionFeedback
import de.landetro.gallalix.data.Questions
import de.landetro.gallalix.data.manager.GallalixManager

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.joda.time.DateTime

import timber.log.Timber

@Singleton
class QuestionsRepositoryImpl @Inject constructor(
    internal val api: GallalixApi,
    internal val responseValidator: ResponseValidator,
    private val executor: LandetroRequestExecutor,
    internal val gallalixManager: GallalixManager,
    private val manager: CommonManager
) : QuestionsRepository {
    override suspend fun editEntry(id: String, answers: AnswerRequest) = executor.flow({
        api.editEntry(id, answers)
    })

    override suspend fun questionFeedback(body: QuestionFeedback) = executor.flow({
        api.questionFeedback(body)
    })

    override suspend fun deleteEntry(id: String) = executor.flow({
        api.deleteEntry(id)
    })

    override suspend fun questions() = executor.flow({
        api.blockCurrent()
    })

    override suspend fun postAnswers(answers: AnswerRequest): Flow<Result<Feedback>> {
        // Changes the caller's AnswerRequest in place, so a request with no date carries the
        // current time from here on.
        if (answers.date == null) answers.date = DateTime()
        return executor.flow({
            api.blockAnswers(answers)
        }, {
            manager.questionsAnswered()
        })
    }

    override suspend fun gallalixTags(force: Boolean) = flow {
        try {
            // The API is called when a refresh is forced or nothing is cached yet; otherwise the
            // cached tags are served without a request.
            if (force || gallalixManager.gallalixTags == null) {
                val response = api.gallalixTags()
                responseValidator.validate(response)
                // A missing body emits an error that wraps a NullPointerException and leaves the
                // cache as it was.
                response.body()?.let {
                    gallalixManager.gallalixTags = it
                    // The cache stores the response object, and collectors get a clone rather than
                    // that instance.
                    emit(Result.Success(it.clone()))
                } ?: emit(Result.Error(NullPointerException().error()))
            } else {
                // Serve the cached tags unless a refresh is forced
                gallalixManager.gallalixTags?.let {
                    // If the cache has turned null since the check above, the flow completes
                    // without emitting anything.
                    emit(Result.Success(it.clone()))
                }
            }
        } catch (e: IOException) {
            // Only IOException is turned into an error result here; any other exception type
            // reaches the collector.
            Timber.e(e)
            emit(Result.Error(e.error()))
        }
    }.flowOn(Dispatchers.IO)
}
