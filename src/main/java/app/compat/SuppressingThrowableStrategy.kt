/*
 * Attaches a suppressed exception to its cause, taking the inherited route below API 19, where
 * Throwable.addSuppressed is missing.
 */
package app.compat

import suppression.SuppressionInvoker

open class SuppressingThrowableStrategy : SuppressionInvoker() {
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = AndroidSdk.sdkInt
        when {
            sdkInt != null && sdkInt < 19 -> super.addSuppressed(cause, exception)
            else -> cause.addSuppressed(exception)
        }
    }
}
