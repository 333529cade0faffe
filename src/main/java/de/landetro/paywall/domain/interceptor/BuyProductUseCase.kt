/*
 * Turns a chosen product and its offer token into a purchase request for the billing repository,
 * through the shared use-case base class.
 */
package de.landetro.paywall.domain.interceptor

import com.android.billingclient.api.ProductDetails

import de.landetro.core.data.UseCase
import de.landetro.paywall.domain.repository.BillingRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class BuyProductUseCase @Inject constructor(private val repository: BillingRepository) :
    UseCase<Void, BuyProductUseCase.BuyProductParams>() {

    data class BuyProductParams(val product: ProductDetails, val offerToken: String)

    /**
     * Because RxJava 3 rejects null items and Void has no instances, this stream can only complete
     * or fail, never emit.
     */
    override fun buildUseCaseObservable(params: BuyProductParams): Observable<Void> =
        repository.buy(params)

}
