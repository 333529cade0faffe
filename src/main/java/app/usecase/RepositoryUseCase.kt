/*
 * Dispatches a request to PersonalConfigSync by kind. Kind 0 runs a SyncTask as a callable result
 * and ignores the request, and kind 1 submits a NewsletterRequest. Any other kind fetches a
 * universal link for the given id through the repository's call executor.
 */
package app.usecase

import auth.UseCase
import config.sync.PersonalConfigSync
import config.sync.SyncResponseHandler
import config.sync.SyncTask
import deeplink.UniversalLink
import reactive.AsyncResult
import reactive.CallableResult
import request.NewsletterRequest
import retrofit2.Call

internal class RepositoryUseCase(
    private val repository: PersonalConfigSync,
    private val kind: Int
) : UseCase<Any?>(1) {

    public override fun execute(request: Any?): AsyncResult<*> {
        when (kind) {
            0 -> return CallableResult(SyncTask(repository, 0), 1)
            1 -> return repository.submit(request as NewsletterRequest)
            else -> {
                // For this kind the request must be a non-null String id, or the cast throws.
                val id = request as String
                val call: Call<UniversalLink> = repository.api.universalLink(id)
                return repository.callExecutor.execute(call, SyncResponseHandler(repository, 1))
            }
        }
    }
}
