/*
 * Retrofit declarations for shared backend calls: crisis numbers by country code, the user
 * profile, and fetching and accepting policies and consents. Crisis number and profile each have a
 * suspend form that returns Response and a Call form for callers outside coroutines.
 */
package de.landetro.common.api

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import de.landetro.common.data.CrisisNumber
import de.landetro.common.data.UserProfile
import de.landetro.common.view.legal.model.ConsentOptions
import de.landetro.common.view.legal.model.ConsentRequest
import de.landetro.core.data.api.response.BaseResponse

interface CommonApi {

    @GET("api/crisis_numbers/{code}")
    suspend fun crisisNumber(@Path("code") country: String): Response<CrisisNumber>

    @GET("api/crisis_numbers/{code}")
    fun deprecatedCrisisNumber(@Path("code") country: String): Call<CrisisNumber>

    @GET("users/profile")
    fun deprecatedProfile(): Call<UserProfile>

    @GET("users/profile")
    suspend fun profile(): Response<UserProfile>

    /**
     * When updated is null, Retrofit leaves the query parameter out of the URL.
     */
    @GET("landetro/mobile/v2/policies_and_consents")
    suspend fun fetchConsent(@Query("updated") query: Boolean?): Response<ConsentOptions>

    /**
     * Accepting posts to the v1 path, while fetching reads from the v2 path.
     */
    @POST("landetro/mobile/v1/policies_and_consents")
    suspend fun acceptConsent(@Body consent: ConsentRequest): Response<BaseResponse>
}
