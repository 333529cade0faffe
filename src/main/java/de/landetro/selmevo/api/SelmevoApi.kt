/*
 * Declares the Retrofit POST calls that report suicidal intent without a body and upload collected
 * bot events. Both return a wrapped BaseResponse.
 */
package de.landetro.selmevo.api

import de.landetro.core.data.api.response.BaseResponse
import de.landetro.selmevo.data.SelmevoEvents
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface SelmevoApi {
    @POST("api/suicidal_intent")
    suspend fun suicidalIntent(): Response<BaseResponse>

    @POST("landetro/mobile/crisis-bot-events")
    suspend fun selmevoEvents(@Body events: SelmevoEvents): Response<BaseResponse>
}
