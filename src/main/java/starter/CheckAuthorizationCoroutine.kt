/*
 * Runs the authorization repository's refresh through its executor and collects the resulting flow
 * into a ScopedResultCollector tied to the caller's scope with kind 0.
 */
package starter

import app.repository.RepositoryRefreshLambda
import de.landetro.android.feature.base.StarterActivity
import kotlinx.coroutines.CoroutineScope

class CheckAuthorizationCoroutine(
    private val activity: StarterActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.authorizationRepository.executor.execute(
            RepositoryRefreshLambda(activity.authorizationRepository),
            null,
        ).collect(ScopedResultCollector(scope, 0))
    }
}
