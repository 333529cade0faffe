/*
 * Pairs a title and a message string resource with the throwable behind a failure, split into
 * connectivity errors and server-side errors.
 */
package de.landetro.core.data.api

import androidx.annotation.StringRes
import de.landetro.core.R

/**
 * Throwable.error() picks the subclass, so screens get the texts and the cause together.
 */
sealed class ErrorType(
    @StringRes val title: Int,
    @StringRes val text: Int,
    val throwable: Throwable
) {
    class ConnectionError(throwable: Throwable) : ErrorType(
        R.string.no_internet_error_title,
        R.string.errorMessage_inlineError_noInternet,
        throwable
    )

    class ServerError(throwable: Throwable) : ErrorType(
        R.string.errorMessage_title,
        R.string.errorMessage_inlineError_generic,
        throwable
    )
}
