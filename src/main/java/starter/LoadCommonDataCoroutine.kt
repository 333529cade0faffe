/*
 * Collects the common repository's profile flow into a ScopedResultCollector bound to the caller's
 * scope with kind 1.
 */
package starter

import de.landetro.android.feature.base.StarterActivity
import kotlinx.coroutines.CoroutineScope

class LoadCommonDataCoroutine(
    private val activity: StarterActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.commonRepository.getProfile().collect(ScopedResultCollector(scope, 1))
    }
}
