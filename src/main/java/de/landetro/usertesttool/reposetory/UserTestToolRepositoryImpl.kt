/*
 * Forwards test-user requests unchanged to UserTestToolApi, with no caching or error mapping; the
 * Response and any thrown exception go straight to the caller.
 */
package de.landetro.usertesttool.reposetory

import de.landetro.usertesttool.api.UserTestToolApi
import retrofit2.Response
import de.landetro.android.feature.usertooltest.model.UserTestToolBody as TestUserRequestBody
import de.landetro.core.data.api.response.HandshakeResponse as TestUserResponseBody

class UserTestToolRepositoryImpl(private val api: UserTestToolApi) {

    suspend fun testUser(body: TestUserRequestBody): Response<TestUserResponseBody> =
        api.testUser(body)
}
