/*
 * Base for suspend lambdas whose arity comes from the constructor; it builds on ContinuationImpl,
 * so it carries a coroutine context.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/** Implementation  of functions with given [arity]. */
internal abstract class LambdaImpl(override val arity: Int, completion: Continuation<Any?>?) :
    ContinuationImpl(completion),
    FunctionBase<Any?> {

    /**
     * Lambda-style rendering is used only when no completion is attached.
     */
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
