/*
 * Reads the purchased subscriptions from the billing repository as purchase data records; callers
 * supply no input.
 */
package de.landetro.paywall.domain.interceptor

import de.landetro.core.data.UseCase
import de.landetro.paywall.data.PurchaseData
import de.landetro.paywall.domain.repository.BillingRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class PurchasedSubsUseCase @Inject constructor(private val repository: BillingRepository) :
    UseCase<List<PurchaseData>, Void>() {

    /**
     * Since Void has no instances, params can only be null and is ignored.
     */
    override fun buildUseCaseObservable(params: Void?): Observable<List<PurchaseData>> =
        repository.purchasedSubs()

}
