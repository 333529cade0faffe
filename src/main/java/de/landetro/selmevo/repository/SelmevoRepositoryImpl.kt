/*
 * Serves the chat script from a bundled raw JSON resource chosen by device language and decoded
 * into Messages by the injected executor, and sends two requests through SelmevoApi. Both network
 * methods only wrap the API call in executor.flow, so this class adds no error handling of its own
 * and the Result wrapping happens there.
 */
package de.landetro.selmevo.repository

import de.landetro.core.data.api.LandetroRequestExecutor
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.core.utils.DeviceUtils
import de.landetro.selmevo.R
import de.landetro.selmevo.api.SelmevoApi
import de.landetro.selmevo.data.SelmevoEvents
import de.landetro.selmevo.data.Messages
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SelmevoRepositoryImpl @Inject constructor(private val api: SelmevoApi,
                                                  private val executor: LandetroRequestExecutor) :
    SelmevoRepository {

    /**
     * This is re-evaluated on every access, so a language change applies to the next selmevoChat
     * call. Any non-German language gets English.
     */
    private val selmevoChatRaw: Int
        get() {
            return if (DeviceUtils.isGermanLanguage()) R.raw.chatbot_crisis_de else R.raw.chatbot_crisis_en
        }

    /**
     * Nothing is cached here; each call hands the current resource id to decodeJson.
     */
    override fun selmevoChat(): Messages =
        executor.decodeJson(selmevoChatRaw, Messages::class.java)

    override suspend fun postSuicidalIntent(): Flow<Result<BaseResponse>> = executor.flow({
        api.suicidalIntent()
    })

    override suspend fun selmevoEvents(body: SelmevoEvents): Flow<Result<BaseResponse>> =
        executor.flow({
            api.selmevoEvents(body)
        })
}
