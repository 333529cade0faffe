/*
 * Turns a block that takes a receiver and a continuation into a continuation: createCoroutine
 * builds one to be resumed later, startCoroutine runs the block at once, and intercepted returns
 * the intercepted form when there is one.
 */
package coroutine.intrinsics

import app.continuation.Continuation
import app.coroutines.BaseContinuationImpl
import app.coroutines.ContinuationImpl
import kotlin.coroutines.EmptyCoroutineContext

fun createCoroutine(
    receiver: Continuation<Any?>,
    completion: Continuation<Any?>,
    block: Function2<Any?, Continuation<Any?>, Any?>,
): Continuation<Any?> {
    return if (block is BaseContinuationImpl) {
        block.create(receiver, completion)
    } else {
        val context = completion.context
        // Comparing by identity with the EmptyCoroutineContext singleton selects the lighter
        // wrapper, which has no context field.
        if (context === EmptyCoroutineContext) {
            EmptyContextCoroutine(completion, receiver, block)
        } else {
            ContextCoroutine(completion, context, block, receiver)
        }
    }
}

fun startCoroutine(
    block: Function2<Any?, Continuation<Any?>, Any?>,
    receiver: Any?,
    completion: Continuation<Any?>,
): Any? {
    val context = completion.context
    // Unlike createCoroutine, this path does not build a state machine: the block runs immediately
    // with a completion wrapper as its continuation, and its return value is passed back
    // unchanged.
    val coroutine = if (context === EmptyCoroutineContext) {
        EmptyCoroutineContinuation(completion)
    } else {
        ContextCoroutineContinuation(completion, context)
    }
    return block.invoke(receiver, coroutine)
}

fun Continuation<Any?>.intercepted(): Continuation<Any?> {
    // If the receiver is not a ContinuationImpl, or intercepted yields null, the continuation
    // itself is returned.
    val cont = (this as? ContinuationImpl)?.intercepted()
    return cont ?: this
}
