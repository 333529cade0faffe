/*
 * Wraps a suspend function as a FlowCollector so it can be passed to collect, with equality and
 * hashing based on the wrapped function.
 */
package statistics2

import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter(
    private val function: suspend (Any?) -> Unit,
) : FlowCollector<Any?>, FunctionAdapter {

    override suspend fun emit(value: Any?) = function(value)
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any collector that is also a FunctionAdapter with an equal delegate counts as equal, which
     * matches hashCode since both use the delegate.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
