/*
 * Declares the client's authorization, token refresh, policy lookup and user sync calls as suspend
 * functions, each returning a Flow of Result values for the caller to collect.
 */
package de.landetro.core.data

import auth.PolicyContent
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.authentication.TokenResponse
import de.landetro.core.data.api.request.PersonalConfigurationRequest
import de.landetro.core.data.api.response.PersonalConfiguration
import kotlinx.coroutines.flow.Flow

interface ClientRepository {
    suspend fun authorize(): Flow<Result<String>>
    suspend fun refreshToken(): Flow<Result<TokenResponse>>
    suspend fun policies(type: String): Flow<Result<PolicyContent>>
    /**
     * Push token may be null.
     */
    suspend fun syncUser(request: PersonalConfigurationRequest, notificationPushToken: String?, config: Map<String, String>, callback: SyncUserCallback): Flow<Result<PersonalConfiguration>>
}
