/*
 * Fetches the billing repository's product details list; the use case takes no input.
 */
package de.landetro.paywall.domain.interceptor

import com.android.billingclient.api.ProductDetails

import de.landetro.core.data.UseCase
import de.landetro.paywall.domain.repository.BillingRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class GetProductsUseCase @Inject constructor(private val repository: BillingRepository) :
    UseCase<List<ProductDetails>, Void>() {

    /**
     * Void has no instances, so params is always null here and is never read.
     */
    override fun buildUseCaseObservable(params: Void?): Observable<List<ProductDetails>> {
        return repository.products()
    }
}
