package de.landetro.core.data.api

import newsletter.NewsletterRequest
import auth.PolicyContent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import app.auth.TokenResponse
import app.userconfig.PersonalConfiguration

interface AuthApi {
    /**
     * Sends no request body; the call is a bare POST to the token endpoint.
     */
    @POST("users/auth/token")
    suspend fun refreshToken(): Response<TokenResponse>

    /**
     * Sends a NewsletterRequest body but receives the whole PersonalConfiguration.
     */
    @POST("api/personal_configuration")
    suspend fun personalConfigurationSync(
        @Body requestBody: NewsletterRequest,
    ): Response<PersonalConfiguration>

    /**
     * Retrofit URL-encodes both values into the path.
     */
    @GET("landetro/mobile/v1/policies/int/{type}/{language}")
    suspend fun policies(
        @Path("type") type: String,
        @Path("language") language: String,
    ): Response<PolicyContent>
}
