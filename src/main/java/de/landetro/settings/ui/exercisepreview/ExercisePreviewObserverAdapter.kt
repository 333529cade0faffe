/*
 * Adapts a plain function into a LiveData Observer that forwards each value to it. Equality and
 * hash follow the wrapped function, so two adapters around the same function count as one
 * observer.
 */
package de.landetro.settings.ui.exercisepreview

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class ExercisePreviewObserverAdapter(
    private val function: (t: Any?) -> Unit
) : Any(), Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = this.getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
