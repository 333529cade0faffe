/*
 * Declares the Retrofit endpoints for device registration, token refresh, personal configuration
 * sync and fetching policy text. Each is a suspend call that returns the raw Response, so callers
 * check the status and read the body themselves.
 */
package de.landetro.core.data.api

import auth.PolicyContent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import de.landetro.core.data.api.authentication.TokenResponse
import de.landetro.core.data.api.request.HandshakeRequest
import de.landetro.core.data.api.request.PersonalConfigurationRequest
import de.landetro.core.data.api.response.HandshakeResponse
import de.landetro.core.data.api.response.PersonalConfiguration

interface AuthApi {
    /**
     * Registers the device and hands back its api key.
     */
    @POST("api/handshake")
    suspend fun handshake(@Body request: HandshakeRequest): Response<HandshakeResponse>

    /**
     * This call takes no parameters and sends no body, so the request carries only what the HTTP
     * client adds to it.
     */
    @POST("users/auth/token")
    suspend fun refreshToken(): Response<TokenResponse>

    @POST("api/personal_configuration")
    suspend fun personalConfigurationSync(
        @Body requestBody: PersonalConfigurationRequest,
    ): Response<PersonalConfiguration>

    /**
     * Retrofit URL-encodes each path value and substitutes it into the template before the request
     * is sent.
     */
    @GET("landetro/mobile/v1/policies/int/{type}/{language}")
    suspend fun policies(
        @Path("type") type: String,
        @Path("language") language: String,
    ): Response<PolicyContent>
}
