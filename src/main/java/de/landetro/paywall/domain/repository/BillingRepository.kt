/*
 * Defines the billing operations the use cases call: listing products and purchased subscriptions,
 * starting a purchase, and ending the connection.
 */
package de.landetro.paywall.domain.repository

import com.android.billingclient.api.ProductDetails

import de.landetro.paywall.data.PurchaseData
import de.landetro.paywall.domain.interceptor.BuyProductUseCase

import io.reactivex.rxjava3.core.Observable

interface BillingRepository {

    fun products(): Observable<List<ProductDetails>>

    fun purchasedSubs(): Observable<List<PurchaseData>>

    /**
     * Takes the buy use case's own parameter class, so this interface depends on that class.
     */
    fun buy(params: BuyProductUseCase.BuyProductParams): Observable<Void>

    fun endConnection()

}
