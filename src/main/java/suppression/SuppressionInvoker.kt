/*
 * Adds an exception to a cause's suppressed list through reflection, and silently skips this when
 * addSuppressed was not found.
 */
package suppression

open class SuppressionInvoker {

    constructor()

    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int)

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        val addSuppressedMethod = ThrowableMethods.addSuppressedMethod
        addSuppressedMethod?.invoke(cause, exception)
    }
}
