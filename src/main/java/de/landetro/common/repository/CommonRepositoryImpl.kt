/*
 * Implements the repository by passing each API call to the request executor, either as an
 * Observable (deprecated methods) or as a Flow of Result. Only the profile calls add side effects:
 * they store the received profile in the manager and post a ProfileRefresh event so subscribers
 * can reload. Hotline and consent calls return the executor's result with no extra handling.
 */
package de.landetro.common.repository

import de.landetro.common.api.CommonApi
import de.landetro.common.data.CrisisNumber
import de.landetro.common.data.ProfileRefresh
import de.landetro.common.data.UserProfile
import de.landetro.common.data.manager.CommonManager
import de.landetro.common.view.legal.model.ConsentRequest
import de.landetro.core.data.api.LandetroRequestExecutor
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.response.BaseResponse
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.greenrobot.eventbus.EventBus

class CommonRepositoryImpl @Inject constructor(
    private val api: CommonApi,
    private val executor: LandetroRequestExecutor,
    private val manager: CommonManager
) : CommonRepository {
    @Deprecated(
        message = "move to profile() with a flow",
    )
    override fun deprecatedProfile(): Observable<UserProfile> =
        executor.execute(api.deprecatedProfile()) { response->
            response.body()?.let(manager::setProfile)
            // The event is posted even when the body is null, in which case the stored profile is
            // left unchanged.
            EventBus.getDefault().post(ProfileRefresh())
        }
    override suspend fun profile(): Flow<Result<UserProfile>> = executor.flow( { api.profile() }, { response ->
        manager.setProfile(response)
        EventBus.getDefault().post(ProfileRefresh())
    })

    @Deprecated(
        message = "move to hotlineNumber() with a flow",
    )
    override fun deprecatedHotlineNumber(code: String): Observable<CrisisNumber> =
        executor.execute(api.deprecatedCrisisNumber(code))
    override suspend fun hotlineNumber(code: String): Flow<Result<CrisisNumber>> =
        executor.flow( { api.crisisNumber(code) })

    /**
     * The return type is inferred from executor.flow rather than written out.
     */
    override suspend fun fetchConsent(updateConsent: Boolean?) =
        executor.flow( { api.fetchConsent(updateConsent) })

    override suspend fun acceptConsent(request: ConsentRequest): Flow<Result<BaseResponse>> =
        executor.flow( { api.acceptConsent(request) })
}
