/*
 * Declares two Retrofit POST endpoints as suspend functions, each returning the whole Response so
 * callers can check the status before reading the body.
 */
package de.landetro.android.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import unnamed.PersonalConfigurationRequest
import unnamed.PersonalConfigurationResponse
import unnamed.UniversalLinkResponse

interface LandetroApi {

    /**
     * Sends the given request as the serialized POST body.
     */
    @POST("api/personal_configuration")
    suspend fun personalConfigurationSync(
        @Body data: PersonalConfigurationRequest
    ): Response<PersonalConfigurationResponse>

    /**
     * The id is placed into the URL path, and no body is sent.
     */
    @POST("landetro/mobile/universal-links/{id}/associations")
    suspend fun universalLink(
        @Path("id") id: String,
    ): Response<UniversalLinkResponse>
}
