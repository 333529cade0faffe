package de.landetro.usertesttool.reposetory

import de.landetro.usertesttool.api.UserTestToolApi
import retrofit2.Response
import unnamed.TestUserRequestBody
import unnamed.TestUserResponseBody

class UserTestToolRepositoryImpl(private val api: UserTestToolApi) {

    /**
     * This passes straight through to the API. Error statuses are returned in the Response, not
     * thrown.
     */
    suspend fun testUser(body: TestUserRequestBody): Response<TestUserResponseBody> =
        api.testUser(body)
}
