/*
 * Loads product details for a caller-supplied list of product ids by handing the list, unchanged,
 * to the products repository.
 */
package de.landetro.paywall.domain.interceptor

import com.android.billingclient.api.ProductDetails

import de.landetro.core.data.UseCase
import de.landetro.paywall.domain.repository.ProductsRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class GetOfferProductsUseCase @Inject constructor(
    private val repository: ProductsRepository
) : UseCase<List<ProductDetails>, List<String>>() {

    /**
     * No filtering happens here, so empty or duplicate ids reach the repository as given.
     */
    override fun buildUseCaseObservable(params: List<String>): Observable<List<ProductDetails>> {
        return repository.offerProducts(params)
    }
}
