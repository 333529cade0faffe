/*
 * Implements the repository by wrapping each ExerciseApi call in executor.flow, which builds the
 * returned Flow of Result. Session loading checks sessionId first, so sessionId 5 with isPreview
 * true still calls completedExerciseSession with body.cardIndex. Only a null or -1 sessionId falls
 * through to the preview or normal session endpoint. Finishing a session also hands executor.flow
 * a block that posts three refresh events.
 */
package de.landetro.exercise.data.repository

import de.landetro.common.model.RefreshCourse
import de.landetro.common.model.RefreshDiscover
import de.landetro.common.model.RefreshSnack
import de.landetro.core.data.api.LandetroRequestExecutor
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.exercise.api.ExerciseApi
import de.landetro.exercise.data.FinishSessionRequest
import de.landetro.exercise.data.Session
import de.landetro.exercise.data.SessionCard
import de.landetro.exercise.data.SessionRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.greenrobot.eventbus.EventBus

class ExerciseRepositoryImpl @Inject constructor(
        private val api: ExerciseApi,
        private val executor: LandetroRequestExecutor
) : ExerciseRepository {

    // A known session id (other than -1) loads an already completed session
    override suspend fun session(path: String, isPreview: Boolean, body: SessionRequest, sessionId: Int?) =
            executor.flow({ if (sessionId != null && sessionId != -1) api.completedExerciseSession(sessionId, body.cardIndex)
                            else if (isPreview) api.previewSession(path, body)
                            else api.session(path, body)
            })

    /**
     * The trailing lambda is a second argument to executor.flow. Its events go to the default
     * EventBus, so any subscriber registered there receives them.
     */
    override suspend fun finishSession(exerciseId: String, body: FinishSessionRequest?) =
            executor.flow({ api.finishSession(exerciseId, body) }) {
                EventBus.getDefault().post(RefreshDiscover())
                EventBus.getDefault().post(RefreshCourse())
                EventBus.getDefault().post(RefreshSnack())
            }

    /**
     * A null exerciseId is forwarded to the api unchanged.
     */
    override suspend fun answers(identifier: String, exerciseId: String?) =
            executor.flow({ api.answers(identifier, exerciseId) })
}
