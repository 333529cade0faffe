package de.landetro.profile.api

import app.auth.TokenResponse
import okhttp3.ResponseBody
import requests.ChangePasswordRequest
import app.userconfig.EmptyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Every call returns the raw Retrofit Response, so an HTTP error does not throw and callers must
 * check isSuccessful.
 */
interface ProfileApi {

    @POST("users/auth/password/change")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Response<TokenResponse>

    @POST("users/auth/logout")
    suspend fun logout(): Response<EmptyResponse>

    @POST("api/delete_account")
    suspend fun deleteAccount(): Response<EmptyResponse>

    @GET("api/exports/current.zip")
    suspend fun downloadUserData(): Response<ResponseBody>

}
