/*
 * Runs the same two-step state machine as the context-bearing wrapper, but on BaseContinuation
 * with no context argument; createCoroutine picks it when the completion's context is
 * EmptyCoroutineContext.
 */
package coroutine.intrinsics

import app.continuation.Continuation
import app.coroutines.BaseContinuation
import app.result.ResultHolder

class EmptyContextCoroutine(
    completion: Continuation<Any?>,
    val receiver: Continuation<Any?>,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
) : BaseContinuation(completion) {
    // 0: not started, 1: block invoked, 2: completed
    var state: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (state) {
            0 -> {
                state = 1
                // A failure on the first resume is rethrown before the block runs, and a failure
                // on the second is rethrown rather than returned as a result.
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
