/*
 * Continuation for BillingRepositoryImpl.purchasedSubs: each resumption records the incoming
 * Result in result, then calls purchasedSubs again with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.landetro.paywall.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/** ContinuationImpl for [purchasedSubs] */
@DebugMetadata(
    f = "BillingRepositoryImpl.kt",
    l = [39, 41],
    m = "purchasedSubs",
    c = "de.landetro.paywall.repository.BillingRepositoryImpl",
    v = 1
)
internal class PurchasedSubsContinuation(
    private val repository: BillingRepositoryImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, e.g. 3 becomes -2147483645.
        stateBits = stateBits or Int.MIN_VALUE
        return repository.purchasedSubs(this)
    }
}
