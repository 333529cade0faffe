/*
 * Wraps a Kotlin lambda as a LiveData Observer whose equality and hash follow the wrapped
 * function.
 */
package de.landetro.authorization.ui.newpassword

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class NewPasswordActivityObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun equals(other: Any?): Boolean =
        this === other || (other is Observer<*> && (other as? FunctionAdapter)?.functionDelegate == functionDelegate)

    /**
     * This hash is kept consistent with equals by hashing the same function delegate.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
    override fun getFunctionDelegate(): Function<*> = function
}
