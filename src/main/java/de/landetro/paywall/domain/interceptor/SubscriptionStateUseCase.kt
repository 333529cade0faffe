/*
 * Asks the store repository for the current subscription status and exposes it as a no-argument
 * use case.
 */
package de.landetro.paywall.domain.interceptor

import de.landetro.core.data.UseCase
import de.landetro.paywall.data.SubscriptionStatus
import de.landetro.paywall.domain.repository.StoreRepository

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class SubscriptionStateUseCase @Inject constructor(private val repository: StoreRepository) :
    UseCase<SubscriptionStatus, Void>() {

    /**
     * The status arrives only through the repository stream; nothing here caches or changes it.
     */
    override fun buildUseCaseObservable(params: Void?): Observable<SubscriptionStatus> =
        repository.subscriptionState()
}
