/*
 * Makes the test-user request through LandetroRequestExecutor.flow. The API call is passed as the
 * first block and a token handler as the second, and the executor's Flow is returned unchanged to
 * the caller.
 */
package de.landetro.android.feature.usertooltest.repository

import de.landetro.android.data.api.LandetroApi
import de.landetro.android.feature.usertooltest.model.UserTestToolBody
import de.landetro.core.data.api.LandetroRequestExecutor
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.authentication.TokenResponse
import de.landetro.core.data.manager.AuthManager

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UserTestToolRepositoryImpl @Inject constructor(
    private val api: LandetroApi,
    private val executor: LandetroRequestExecutor,
    private val authManager: AuthManager
) : UserTestToolRepository {
    override suspend fun testUser(body: UserTestToolBody): Flow<Result<TokenResponse>> {
        return executor.flow(
            {
                // The body is passed through as given, and testUser adds no fields of its own.
                api.testUser(body)
            },
            {
                // The second block receives the test user's tokens and stores them in authManager.
                authManager.setCredentials(it.accessToken, it.refreshToken)
            }
        )
    }
}
