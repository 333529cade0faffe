/*
 * Defines the store operations behind the use cases: posting purchase data, validating a voucher
 * code and reading the subscription status.
 */
package de.landetro.paywall.domain.repository

import de.landetro.core.data.api.response.BaseResponse
import de.landetro.paywall.data.PurchaseData
import de.landetro.paywall.data.SubscriptionStatus
import de.landetro.paywall.data.ValidateVoucherModel

import io.reactivex.rxjava3.core.Observable

interface StoreRepository {

    /**
     * Results come back as streams, so callers subscribe to get the outcome.
     */
    fun purchase(purchaseData: PurchaseData): Observable<BaseResponse>

    fun voucherValidation(code: String): Observable<ValidateVoucherModel>

    fun subscriptionState(): Observable<SubscriptionStatus>

}
