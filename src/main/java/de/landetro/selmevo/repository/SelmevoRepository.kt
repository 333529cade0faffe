/*
 * Contract for the chat data: the script is read synchronously, while the two server calls are
 * suspend functions returning a Flow of Result-wrapped responses.
 */
package de.landetro.selmevo.repository

import de.landetro.core.data.api.Result
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.selmevo.data.SelmevoEvents
import de.landetro.selmevo.data.Messages
import kotlinx.coroutines.flow.Flow

interface SelmevoRepository {
    fun selmevoChat(): Messages
    suspend fun postSuicidalIntent(): Flow<Result<BaseResponse>>
    suspend fun selmevoEvents(body: SelmevoEvents): Flow<Result<BaseResponse>>
}
