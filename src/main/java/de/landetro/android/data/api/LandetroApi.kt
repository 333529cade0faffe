package de.landetro.android.data.api

import A6.UniversalLink
import app.userconfig.PersonalConfiguration
import app.auth.TokenResponse
import E6.TestUserRequest
import u7.NewsletterRequest
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface LandetroApi {
    /**
     * Returning Response hands non-2xx HTTP results back as values instead of throwing.
     */
    @POST("landetro/mobile/test-users")
    suspend fun testUser(@Body request: TestUserRequest): Response<TokenResponse>

    /**
     * Retrofit URL-encodes the id before putting it into the path.
     */
    @POST("landetro/mobile/universal-links/{id}/associations")
    fun universalLink(@Path("id") id: String): Call<UniversalLink>

    @POST("api/personal_configuration")
    fun personalConfigurationSync(@Body request: NewsletterRequest): Call<PersonalConfiguration>
}
