package de.landetro.core.data.api.authentication

import de.landetro.core.data.manager.AuthManager
import de.landetro.thirdpartytracking.FirebaseAnalyticsUtils

import kotlinx.coroutines.runBlocking

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * This class handles 401 responses and requests a new access token from the backend with the refresh token.
 *
 * The flow is as follows:
 *
 * 1) A request is sent to the backend
 * 2) The backend replies with a 401 response
 * 3) This class requests a new access token with the refresh token
 * 4a) If this request is successful, the original request is retried with the new access token
 * 4b) If this request fails, the original request fails as well with the received 401 response
 *
 * For request retry all request that contain the refresh token endpoint are ignored.
 */
class LandetroAuthenticator(
    private val api: LandetroAuthApiHolder,
    private val authManager: AuthManager,
) : Authenticator {

    /**
     * OkHttp calls this on a 401. A returned request is retried, and null hands the 401 back to
     * the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Ignore refresh token requests and all requests that have no JWT token
        val accessToken = authManager.getJWTToken()
        // Refresh calls are skipped so their own 401 doesn't trigger another refresh. With no
        // stored token there is nothing to refresh.
        if (shouldIgnoreRequest(response.request) || accessToken.isNullOrEmpty()) {
            return null
        }

        // synchronized -> acquire lock
        // only if the refresh token has not been refresh in the meantime we will try a synchronized update now
        synchronized(this) {
            val currentAccessToken = authManager.getJWTToken()
            // The token is re-read under the lock. If another thread refreshed it while this one
            // waited, the request is retried with that token instead of refreshing again.
            if (accessToken == currentAccessToken) {
                try {
                    logRefreshTokenStatus(true)
                    // runBlocking holds the OkHttp thread and the lock until the refresh returns,
                    // so parallel 401s queue here. Only an unassigned service is caught; other
                    // exceptions from the call propagate.
                    return runBlocking { refreshToken(api.service.refreshToken(), response.request) }
                } catch (exception: UninitializedPropertyAccessException) {
                    // handle error in service initialization
                    logRefreshTokenStatus(false)
                    EventBus.getDefault().post(AutomaticLogout())
                }
            } else {
                // another request has refreshed the refresh token in the meantime already
                // attach the new JWT token to the request and retry it
                return requestWithToken(response.request, currentAccessToken)
            }
        }
        // nothing todo -> return null which will answer the request with the 401 response
        return null
    }

    /**
     * Log refresh token status.
     *
     * @param isAvailable
     */
    private fun logRefreshTokenStatus(isAvailable: Boolean) {
        FirebaseAnalyticsUtils.event("refresh_token", "internal_service_available", isAvailable.toString())
        Timber.w("Refresh token - service available: $isAvailable")
    }

    /**
     * Refreshes the jwt token if the response is successful.
     *
     * @param response
     * @param request
     */
    private fun refreshToken(
        response: retrofit2.Response<TokenResponse>,
        request: Request,
    ): Request? {
        return if (response.isSuccessful) {
            // A successful response with no body gives null, so the original 401 is returned.
            response.body()?.let { tokenResponse ->
                authManager.setCredentials(
                    tokenResponse.accessToken,
                    tokenResponse.refreshToken,
                )
                requestWithToken(request, tokenResponse.accessToken)
            }
        } else {
            // Only a rejected refresh token forces logout; other error codes just fail this
            // request.
            if (response.code() == 401) {
                EventBus.getDefault().post(AutomaticLogout())
            }
            null
        }
    }

    /**
     * Determine if a request should be ignored for retry.
     *
     * @param request
     */
    private fun shouldIgnoreRequest(request: Request) = !request.isRequestWithJWT() || request.isRefreshToken()

    /**
     * Add jwt toke to a given request.
     *
     * @param request
     * @param accessToken
     */
    private fun requestWithToken(
        request: Request,
        accessToken: String?,
    ) = request.newBuilder()
        .header("Authorization", "Bearer $accessToken")
        .build()

    /**
     * Verifies if a given request contains a JWT token.
     */
    private fun Request.isRequestWithJWT() = header("Authorization")?.contains("Bearer") ?: false
}
