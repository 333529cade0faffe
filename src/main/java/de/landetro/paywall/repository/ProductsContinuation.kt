/*
 * Resume object for BillingRepositoryImpl.products; each resumption stores the incoming Result,
 * then re-enters products with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.landetro.paywall.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

/** ContinuationImpl for [products] */
@DebugMetadata(
    f = "BillingRepositoryImpl.kt",
    l = [16, 19],
    m = "products",
    c = "de.landetro.paywall.repository.BillingRepositoryImpl",
    v = 1
)
internal class ProductsContinuation(
    private val repository: BillingRepositoryImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var stateBits: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is added; a stateBits of 2 becomes -2147483646, so the lower bits
        // survive the resume.
        stateBits = stateBits or Int.MIN_VALUE
        return repository.products(this)
    }
}
