/*
 * Lets BillingRepositoryImpl.offerProducts resume after suspending: invokeSuspend saves the
 * delivered result, flags the resume in stateBits and calls offerProducts again, passing itself as
 * the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.landetro.paywall.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/** ContinuationImpl for [offerProducts] */
@DebugMetadata(
    f = "BillingRepositoryImpl.kt",
    l = [23, 25],
    m = "offerProducts",
    c = "de.landetro.paywall.repository.BillingRepositoryImpl",
    v = 1
)
internal class OfferProductsContinuation(
    private val repository: BillingRepositoryImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var products: List<*>? = null
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR keeps the low bits intact, so a stateBits of 1 becomes -2147483647.
        stateBits = stateBits or Int.MIN_VALUE
        return repository.offerProducts(null, this)
    }
}
