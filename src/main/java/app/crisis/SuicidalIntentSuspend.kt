/*
 * Suspending callable that runs the API's suicidalIntent request from the context.
 */
package app.crisis

class SuicidalIntentSuspend(private val context: CrisisContext) {
    suspend operator fun invoke() = context.api.suicidalIntent()
}
