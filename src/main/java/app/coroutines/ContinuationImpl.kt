package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Continuation base that carries a coroutine context and caches its intercepted continuation.
 */
internal abstract class ContinuationImpl : SuspendFunction {
    /**
     * The context comes from the completion. A null completion leaves it null, and reading context
     * then throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion) {
        _context = context
    }

    override val context: CoroutineContext
        get() = _context!!

    private val _context: CoroutineContext?

    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * Returns this continuation wrapped by the context's interceptor, or itself when there is none.
     * The result is created once and cached.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
            .also { intercepted = it }

    public override fun releaseIntercepted() {
        val intercepted = intercepted
        // If no interceptor wrapped this continuation, intercepted() cached this itself, so there
        // is nothing to release.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // After release, intercepted() returns CompletedContinuation instead of intercepting
        // again.
        this.intercepted = CompletedContinuation
    }
}
