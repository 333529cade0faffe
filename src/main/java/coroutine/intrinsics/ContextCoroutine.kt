/*
 * Adapts a block that takes a receiver and a continuation into a resumable continuation bound to a
 * given context. The first resume runs the block with this object as its continuation, the second
 * returns the block's result, and any later resume throws.
 */
package coroutine.intrinsics

import app.continuation.Continuation
import app.coroutines.ContinuationImpl
import app.result.ResultHolder
import kotlin.coroutines.CoroutineContext

class ContextCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Continuation<Any?>,
) : ContinuationImpl(completion, context) {
    // 0: not started, 1: block invoked, 2: completed
    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            0 -> {
                state = 1
                // A failure passed to the first resume is rethrown here, so the block never
                // starts.
                ResultHolder.throwOnFailure(result)
                return block.invoke(receiver, this)
            }
            1 -> {
                state = 2
                ResultHolder.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
