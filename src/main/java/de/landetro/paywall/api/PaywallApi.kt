package de.landetro.paywall.api

import app.userconfig.EmptyResponse
import app.offers.model.PurchaseData
import app.offers.model.SubscriptionStatus
import app.offers.model.VoucherValidation
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The voucher and purchase calls return Call and the caller runs them; subscriptionState suspends
 * and returns Response, so non-2xx status codes arrive as a value instead of an exception.
 */
interface PaywallApi {

    @GET("landetro/mobile/v4/vouchers/android")
    fun voucherValidation(@Query("code") code: String): Call<VoucherValidation>

    @POST("landetro/mobile/v4/purchases/android")
    fun purchase(
        @Body data: PurchaseData
    ): Call<EmptyResponse>

    @GET("landetro/mobile/v5/subscription_status")
    suspend fun subscriptionState(): Response<SubscriptionStatus>
}
