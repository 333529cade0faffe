/*
 * Declares the exercise data contract: loading a session, finishing one and fetching answers, each
 * a suspend call that returns a Flow of Result values.
 */
package de.landetro.exercise.data.repository

import de.landetro.core.data.api.Result
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.exercise.data.FinishSessionRequest
import de.landetro.exercise.data.Session
import de.landetro.exercise.data.SessionCard
import de.landetro.exercise.data.SessionRequest
import kotlinx.coroutines.flow.Flow

interface ExerciseRepository {

    /**
     * A nullable sessionId lets callers ask for a new session rather than a completed one.
     */
    suspend fun session(path: String, isPreview: Boolean, body: SessionRequest, sessionId: Int?): Flow<Result<Session>>

    suspend fun finishSession(exerciseId: String, body: FinishSessionRequest?): Flow<Result<BaseResponse>>

    suspend fun answers(identifier: String, exerciseId: String?): Flow<Result<SessionCard>>
}
