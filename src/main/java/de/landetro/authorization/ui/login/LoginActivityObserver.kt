/*
 * Adapts a Kotlin lambda to a LiveData Observer, with equality based on the wrapped function.
 */
package de.landetro.authorization.ui.login

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class LoginActivityObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    /**
     * Two wrappers around the same function object compare equal, so removing an observer works
     * even with a fresh wrapper.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is Observer<*> && (other as? FunctionAdapter)?.functionDelegate == functionDelegate)

    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
