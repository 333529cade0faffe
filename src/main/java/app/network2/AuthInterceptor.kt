/*
 * Adds an Authorization header to each OkHttp request, chosen by the request path and the session
 * tokens. Paths ending in auth/token carry the refresh token, or a placeholder once after the
 * invalidate flag was set. Exempt paths get no header. All other paths carry the in-memory auth
 * token as Bearer, or else the stored token under the LEGACYAUTH scheme. No header is added while
 * both the stored and in-memory tokens are null or empty.
 */
package app.network2

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response
import session.storage.SessionStorageManager

class AuthInterceptor(val authManager: SessionStorageManager) : Interceptor {

    /**
     * Matched by suffix of the encoded path, so e.g. /v2/auth/login is exempt; the auth/token
     * entry is never reached, because the refresh branch above handles that path first.
     */
    val authPaths = listOf(
        "auth/login",
        "users/profile/email",
        "auth/token",
        "users/emails/forgot-password",
        "auth/password/reset",
        "insurances"
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The new request keeps the original method and body, so only the added header differs.
        val builder = request.newBuilder().method(request.method, request.body)
        val requestPath = request.url.encodedPath
        if (requestPath.endsWith("auth/token")) {
            // refresh tokens
            val requestToken: String? = authManager.safeStorage.getString("STORAGE_AUTH_TOKEN")
            val oauthRequestToken: String? = authManager.authToken
            // A refresh header is sent only when some access token exists, stored or in memory.
            if ((requestToken != null && !requestToken.isEmpty()) || (oauthRequestToken != null && !oauthRequestToken.isEmpty())) {
                val refreshToken: String?
                if (authManager.safeStorage.getBoolean("STORAGE_INVALIDATE_TOKENS", false)) {
                    // the invalidate flag is consumed once and a fake refresh token is sent
                    authManager.safeStorage.remove("STORAGE_INVALIDATE_TOKENS")
                    refreshToken = ".faketoken."
                } else {
                    refreshToken = authManager.safeStorage.getString("STORAGE_AUTH_REFRESH")
                }
                // With no stored refresh token, %s formats null as the text null, giving "Bearer
                // null".
                builder.addHeader("Authorization", String.format(Locale.ROOT, "Bearer %s", refreshToken))
            }
        } else {
            var needsAuth = true
            for (path in authPaths) {
                // these endpoints are called without auth headers
                if (requestPath.endsWith(path)) {
                    needsAuth = false
                    break
                }
            }
            if (needsAuth) {
                val storageRequestToken: String? = authManager.safeStorage.getString("STORAGE_AUTH_TOKEN")
                val authRequestToken: String? = authManager.authToken
                if ((storageRequestToken != null && !storageRequestToken.isEmpty()) || (authRequestToken != null && !authRequestToken.isEmpty())) {
                    // The in-memory token is preferred; the LEGACYAUTH fallback is reached only
                    // when the stored token passed the check above.
                    val token: String? = authManager.authToken
                    val authHeader = if (token != null && !token.isEmpty()) {
                        String.format(Locale.ROOT, "Bearer %s", token)
                    } else {
                        // fallback to the token kept in storage
                        String.format(Locale.ROOT, "LEGACYAUTH %s", authManager.safeStorage.getString("STORAGE_AUTH_TOKEN"))
                    }
                    builder.addHeader("Authorization", authHeader)
                }
            }
        }
        // addHeader appends, so an Authorization header already on the request stays next to the
        // one added here.
        return chain.proceed(builder.build())
    }
}
