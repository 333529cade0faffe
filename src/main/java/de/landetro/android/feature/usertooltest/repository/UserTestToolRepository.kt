/*
 * Contract for requesting a test user: send a UserTestToolBody and get back a Flow of Result
 * wrapping a TokenResponse.
 */
package de.landetro.android.feature.usertooltest.repository

import de.landetro.android.feature.usertooltest.model.UserTestToolBody
import de.landetro.core.data.api.Result
import de.landetro.core.data.api.authentication.TokenResponse

import kotlinx.coroutines.flow.Flow

interface UserTestToolRepository {
    suspend fun testUser(body: UserTestToolBody): Flow<Result<TokenResponse>>
}
