/*
 * Suspending callable that sends its stored event through the context's API.
 */
package app.crisis

import app.selmevo.SelmevoEvents

class CrisisEventsSuspend(
    private val context: CrisisContext,
    private val event: SelmevoEvents,
) {
    suspend operator fun invoke() = context.api.selmevoEvents(event)
}
