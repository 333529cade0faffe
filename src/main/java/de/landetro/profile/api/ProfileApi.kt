/*
 * Retrofit declarations for account actions: password change, logout, account deletion, user-data
 * export download, and reading or submitting policy consents. The first four return Call objects
 * that the caller must execute or enqueue. The consent pair are suspend functions returning
 * Response, reading on the v2 path and posting on v1.
 */
package de.landetro.profile.api

import de.landetro.common.view.legal.model.ConsentRequest
import de.landetro.core.data.api.authentication.TokenResponse
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.profile.data.ChangePasswordBody
import de.landetro.profile.data.Consents
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ProfileApi {

    @POST("users/auth/password/change")
    fun changePassword(@Body request: ChangePasswordBody): Call<TokenResponse>

    @POST("users/auth/logout")
    fun logout(): Call<BaseResponse>

    @POST("api/delete_account")
    fun deleteAccount(): Call<BaseResponse>

    /**
     * The archive comes back as a raw ResponseBody, so the caller reads and stores the bytes
     * itself.
     */
    @GET("api/exports/current.zip")
    fun downloadUserData(): Call<ResponseBody>

    @GET("landetro/mobile/v2/policies_and_consents")
    suspend fun consent(): Response<Consents>

    @POST("landetro/mobile/v1/policies_and_consents")
    suspend fun consent(@Body request: ConsentRequest): Response<BaseResponse>

}
