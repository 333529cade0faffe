/*
 * Sends purchase data to the store repository and passes back its base response, so a purchase can
 * be reported beyond the billing library.
 */
package de.landetro.paywall.domain.interceptor

import de.landetro.core.data.UseCase
import de.landetro.core.data.api.response.BaseResponse
import de.landetro.paywall.data.PurchaseData
import de.landetro.paywall.domain.repository.StoreRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class PostPurchaseDataUseCase @Inject constructor(private val repository: StoreRepository) :
    UseCase<BaseResponse, PurchaseData>() {

    /**
     * The purchase data is forwarded unchanged; no checks are made before the call.
     */
    override fun buildUseCaseObservable(params: PurchaseData): Observable<BaseResponse> =
        repository.purchase(params)

}
