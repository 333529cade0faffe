/*
 * Declares data access for the profile, the crisis hotline number and consent data in two forms:
 * older Observable-based calls marked deprecated, and suspend functions returning a Flow of
 * Result.
 */
package de.landetro.common.repository

import de.landetro.common.data.CrisisNumber
import de.landetro.common.data.UserProfile
import de.landetro.common.view.legal.model.ConsentOptions
import de.landetro.common.view.legal.model.ConsentRequest
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.response.BaseResponse
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow

interface CommonRepository {

    @Deprecated(
        message = "move to profile() with a flow",
    )
    fun deprecatedProfile(): Observable<UserProfile>

    suspend fun profile(): Flow<Result<UserProfile>>

    @Deprecated(
        message = "move to hotlineNumber() with a flow",
    )
    fun deprecatedHotlineNumber(code: String): Observable<CrisisNumber>

    suspend fun hotlineNumber(code: String): Flow<Result<CrisisNumber>>

    /**
     * updateConsent defaults to null, so callers may omit it.
     */
    suspend fun fetchConsent(
        updateConsent: Boolean? = null
    ): Flow<Result<ConsentOptions>>

    suspend fun acceptConsent(
        request: ConsentRequest
    ): Flow<Result<BaseResponse>>
}
