/*
 * Adapts a plain (T) -> Unit lambda to a LiveData Observer, forwarding each value.
 */
package de.landetro.results.ui.result

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter<T>(
    val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two adapters are equal when they wrap the same function, with a matching hashCode, so the
     * same lambda maps to one observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
