/*
 * Retrofit API that POSTs a test-user request body and returns the raw Response, so non-2xx status
 * codes reach the caller instead of throwing.
 */
package de.landetro.usertesttool.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import de.landetro.android.feature.usertooltest.model.UserTestToolBody as TestUserRequestBody
import de.landetro.core.data.api.response.HandshakeResponse as TestUserResponseBody

interface UserTestToolApi {

    @POST("brightmind/mobile/test-users")
    suspend fun testUser(@Body body: TestUserRequestBody): Response<TestUserResponseBody>
}
