/*
 * Pairs string resource ids for an error title and message with the causing throwable; the
 * one-argument constructor uses the general error strings.
 */
package app.network

import de.landetro.common.R

class ErrorInfo(
    val errorTitle: Int,
    val errorMessage: Int,
    val raw: Throwable?
) {
    constructor(throwable: Throwable) : this(
        R.string.general_error_title,
        R.string.general_error_message,
        throwable
    )
}
