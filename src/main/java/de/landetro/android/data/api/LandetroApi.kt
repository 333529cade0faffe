/*
 * Retrofit interface with three POST endpoints. The test-user call suspends and returns the full
 * Response around a token. The universal-link and personal-configuration calls return a Call that
 * the caller must execute or enqueue.
 */
package de.landetro.android.data.api

import de.landetro.android.feature.main.data.UniversalLink
import de.landetro.android.feature.usertooltest.model.UserTestToolBody
import de.landetro.core.data.api.request.PersonalConfigurationRequest
import de.landetro.core.data.api.response.PersonalConfiguration
import de.landetro.core.data.api.authentication.TokenResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface LandetroApi {
    @POST("landetro/mobile/test-users")
    suspend fun testUser(@Body request: UserTestToolBody): Response<TokenResponse>

    /**
     * Retrofit puts the id argument into the {id} path segment.
     */
    @POST("landetro/mobile/universal-links/{id}/associations")
    fun universalLink(@Path("id") id: String): Call<UniversalLink>

    @POST("api/personal_configuration")
    fun personalConfigurationSync(@Body request: PersonalConfigurationRequest): Call<PersonalConfiguration>
}
