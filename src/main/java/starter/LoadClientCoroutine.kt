/*
 * Refreshes the client repository's token through its executor with a ResultHandler as callback,
 * and passes each result to AuthStateCollector with kind 1, which opens the main screen or deals
 * with the error.
 */
package starter

import auth.RefreshTokenCoroutine
import app.deeplink.ResultHandler
import de.landetro.android.feature.base.StarterActivity
import kotlinx.coroutines.CoroutineScope

class LoadClientCoroutine(
    private val activity: StarterActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.clientRepository.executor.execute(
            RefreshTokenCoroutine(activity.clientRepository),
            ResultHandler(activity.clientRepository, 28),
        ).collect(AuthStateCollector(activity, 1))
    }
}
