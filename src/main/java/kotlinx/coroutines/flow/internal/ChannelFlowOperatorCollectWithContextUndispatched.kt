/*
 * Collects the upstream flow under newContext while each emission reaches the downstream collector
 * back in the caller's context. The wrapper collector switches to originalContext for every emit,
 * so downstream code never runs on newContext.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal suspend fun <T> ChannelFlowOperator<T, T>.collectWithContextUndispatched(
    collector: FlowCollector<T>,
    newContext: CoroutineContext
) {
    // Collects the upstream flow into the collector handed to the block
    val block: suspend (FlowCollector<T>) -> Unit = { it -> flowCollect(it) }
    // Dropping Job makes each emit run under the job of the newContext coroutine.
    val originalContext = currentCoroutineContext().minusKey(Job)
    val originalContextCollector = object : FlowCollector<T> {
        override suspend fun emit(value: T) = withContext(originalContext) { collector.emit(value) }
    }
    withContext(newContext) { block(originalContextCollector) }
}
