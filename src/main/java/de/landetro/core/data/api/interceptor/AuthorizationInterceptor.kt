/*
 * Adds an Authorization header to outgoing OkHttp requests from the credentials held by
 * AuthManager. intercept copies the request and takes one branch. Requests that isRefreshToken
 * recognizes get the refresh token as a Bearer value. Other requests get the user's JWT, or the
 * auth token in the LANDETRO format when the JWT is null or empty, unless the path matches an
 * excluded endpoint. Both branches add nothing when the manager reports the user as not
 * authorized, so the request is sent without the header.
 */
package de.landetro.core.data.api.interceptor

import de.landetro.core.data.api.authentication.isRefreshToken
import de.landetro.core.data.manager.AuthManager
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthorizationInterceptor(private val authManager: AuthManager) : Interceptor {

    /**
     * Entries are matched as substrings of the encoded path, so "/v1/auth/login" is excluded, and
     * so is any longer path that contains "insurances".
     */
    private val endpointsWithoutHeader = listOf(
        "auth/login",
        "users/profile/email",
        "auth/token",
        "users/emails/forgot-password",
        "auth/password/reset",
        "insurances"
    )


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequestBuilder = originalRequest.newBuilder()
            .method(originalRequest.method, originalRequest.body)

        val path = originalRequest.url.encodedPath

        // The refresh check runs first, so a refresh request gets its token even if its path is on
        // the exclusion list.
        if (originalRequest.isRefreshToken()) {
            addRefreshToken(newRequestBuilder)
        } else if (shouldHaveAuthorizationHeader(path)) {
            addUserAuthorizationToken(newRequestBuilder)
        }

        val request = newRequestBuilder.build()
        return chain.proceed(request)
    }

    private fun addUserAuthorizationToken(requestBuilder: Request.Builder) {
        if (authManager.isAuthorized()) {
            val jwtToken = authManager.getJWTToken()
            // addHeader appends rather than replaces, so any Authorization header already on the
            // request stays alongside this one.
            requestBuilder.addHeader(
                HEADER_AUTHORIZATION,
                if (!jwtToken.isNullOrEmpty()) {
                    formatToken(AUTHORIZATION_JWT, jwtToken)
                } else {
                    formatToken(AUTHORIZATION_FORMAT, authManager.getAuthToken())
                }
            )
        }
    }

    /**
     * Locale.ROOT keeps the output independent of the device locale; for example,
     * AUTHORIZATION_JWT with "abc" gives "Bearer abc".
     */
    private fun formatToken(header: String, token: String?) =
        String.format(Locale.ROOT, header, token)

    private fun addRefreshToken(requestBuilder: Request.Builder) {
        if (authManager.isAuthorized()) {
            val jwtToken = String.format(
                Locale.ROOT,
                AUTHORIZATION_JWT,
                authManager.getRefreshToken()
            )
            requestBuilder.addHeader(HEADER_AUTHORIZATION, jwtToken)
        }
    }

    /** If the url contains specific endpoints don't add Authorization header. */
    private fun shouldHaveAuthorizationHeader(path: String): Boolean {
        for (endpoint in endpointsWithoutHeader) {
            // The first match decides, so the order of the list does not change the result.
            if (path.contains(endpoint)) {
                return false
            }
        }
        return true
    }
}
