/*
 * Declares the paywall's Retrofit endpoints: voucher validation, posting an Android purchase, and
 * reading the subscription status.
 */
package de.landetro.paywall.api

import de.landetro.core.data.api.response.BaseResponse
import de.landetro.paywall.data.PurchaseData
import de.landetro.paywall.data.SubscriptionStatus
import de.landetro.paywall.data.ValidateVoucherModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call returns Call and the caller runs it.
 */
interface PaywallApi {

    /**
     * Retrofit URL-encodes the voucher code and sends it as the code query parameter.
     */
    @GET("landetro/mobile/v4/vouchers/android")
    fun voucherValidation(@Query("code") code: String): Call<ValidateVoucherModel>

    /**
     * The converter serializes PurchaseData as the request body.
     */
    @POST("landetro/mobile/v4/purchases/android")
    fun purchase(
        @Body data: PurchaseData
    ): Call<BaseResponse>

    @GET("landetro/mobile/v5/subscription_status")
    fun subscriptionState(): Call<SubscriptionStatus>
}
