/*
 * Starts an OTP login for the given user id through the authorization repository's executor and
 * passes each result to AuthStateCollector with kind 0, where only error results lead to
 * navigation.
 */
package starter

import app.repository.OtpLoginLambda
import app.repository.RepositoryCallbackRef
import app.user.OtpRequest
import de.landetro.android.feature.base.StarterActivity
import kotlinx.coroutines.CoroutineScope

class LoginCoroutine(
    private val activity: StarterActivity,
    private val userId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.authorizationRepository.executor.execute(
            OtpLoginLambda(activity.authorizationRepository, OtpRequest(userId)),
            RepositoryCallbackRef(activity.authorizationRepository, 3),
        ).collect(AuthStateCollector(activity, 0))
    }
}
