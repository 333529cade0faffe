package de.landetro.gallalix.repository

import de.landetro.core.data.api.Result
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.gallalix.data.AnswerRequest
import de.landetro.gallalix.data.Feedback
import de.landetro.gallalix.data.GallalixTags
import app.gallalix.QuestionFeedback
import de.landetro.gallalix.data.Questions

import kotlinx.coroutines.flow.Flow

/**
 * Passing force as true to gallalixTags skips any cached tags and always fetches them again
 * from the API.
 */
interface QuestionsRepository {
    suspend fun editEntry(id: String, answers: AnswerRequest): Flow<Result<BaseResponse>>
    suspend fun questionFeedback(body: QuestionFeedback): Flow<Result<BaseResponse>>
    suspend fun deleteEntry(id: String): Flow<Result<BaseResponse>>
    suspend fun questions(): Flow<Result<Questions>>
    suspend fun postAnswers(answers: AnswerRequest): Flow<Result<Feedback>>
    suspend fun gallalixTags(force: Boolean): Flow<Result<GallalixTags>>
}
