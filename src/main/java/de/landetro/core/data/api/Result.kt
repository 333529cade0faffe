/*
 * Wraps a loaded value as Success, Error, Empty (a missing body) or Loading for flow consumers.
 */
package de.landetro.core.data.api

sealed class Result<out T> {
    data class Success<out R>(val data: R) : Result<R>()
    data class Error(val error: ErrorType) : Result<Nothing>()
    class Empty<out R> : Result<R>()
    class Loading<out R> : Result<R>()
}
