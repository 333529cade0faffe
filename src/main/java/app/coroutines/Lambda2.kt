/*
 * Base for suspend lambdas taking two arguments; it reports an arity of 2 and builds on
 * BaseContinuation.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/** Implementation  of functions of arity 2. */
internal abstract class Lambda2(completion: Continuation<Any?>?) :
    BaseContinuation(completion),
    FunctionBase<Any?> {
    override val arity: Int = 2

    /**
     * Lambda-style rendering is used only when no completion is attached; otherwise the
     * continuation's own text is used.
     */
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
