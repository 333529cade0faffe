/*
 * Lets a coroutine scope be closed like a resource: close() cancels the Job in its context,
 * stopping the coroutines launched in this scope.
 */
package app.coroutines2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class ScopeCloseable(override val coroutineContext: CoroutineContext) : CoroutineScope, AutoCloseable {

    override fun close() {
        coroutineContext.cancel(null)
    }
}
