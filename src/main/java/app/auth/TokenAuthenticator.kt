/*
 * Answers OkHttp authentication challenges by refreshing the session token and retrying the failed
 * request with it. authenticate reads the stored token, then, inside a lock on this instance,
 * reads it again. If the two differ, another call already refreshed and the request is rebuilt
 * with that token; if they match, it blocks on the refresh call, saves both new tokens and
 * retries. Returning null tells OkHttp to give up, and some refresh failures also post
 * ExitAppEvent.
 */
package app.auth

import app.analytics.AnalyticsLogger
import app.coroutines.CoroutineLauncher
import app.errors.ApiException
import app.events.Bus
import kotlin.text.s_2
import logging.ErrorLogger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import session.storage.SessionStorageManager

/**
 * Used for adding a 401 response handler.
 */
class TokenAuthenticator(private val api: AuthApiHolder,
                         private val authManager: SessionStorageManager) : Authenticator {

  override fun authenticate(route: Route?, response: Response): Request? {
    // Read before taking the lock so that, after waiting on it, a changed stored token shows a
    // concurrent call already finished a refresh.
    val oldToken = authManager.authToken

    if (response.request().header("Authorization")?.let { s_2.m(it, "Bearer", false) } == true) {
      // no retry for the token endpoint itself
      if (s_2.m(response.request().url().encodedPath(), "auth/token", false)) return null
      // With no stored token there is nothing to refresh, so the failure is passed through.
      if (oldToken.isNullOrEmpty()) return null
      // Refresh only if no other request has replaced the token in the meantime.
      synchronized(this) {
        val newToken = authManager.authToken

        return if (oldToken == newToken) {
          try {
            reportServiceAvailability(true)
            // Blocks the OkHttp thread while holding the lock, so other failing requests wait at
            // synchronized and then take the newToken branch.
            CoroutineLauncher.runBlocking {
              // get the new refresh token.
              val apiResponse = api.service.refreshToken()
              if (apiResponse.isSuccessful) {
                val body = apiResponse.body()
                if (body != null) {
                  authManager.saveAuthTokens(body.accessToken, body.refreshToken)

                  response.request().newBuilder()
                      .header("Authorization", "Bearer " + body.accessToken)
                      .build()
                } else null
              } else {
                // Only a 401 from the refresh call ends the session; other error codes or an empty
                // body just return null and leave the stored tokens untouched.
                if (apiResponse.code() == 401) {
                  Bus.getDefault().post(ExitAppEvent())
                }
                null
              }
            }
          } catch (e: ApiException) {
            // An ApiException is logged as the service being unavailable and also ends the
            // session.
            reportServiceAvailability(false)
            Bus.getDefault().post(ExitAppEvent())
            null
          }
        } else {
          response.request().newBuilder()
              .header("Authorization", "Bearer " + newToken)
              .build()
        }
      }
    }
    // Requests whose Authorization header fails the Bearer check are never retried.
    return null
  }

  companion object {
    private fun reportServiceAvailability(available: Boolean) {
      AnalyticsLogger.logProperty("refresh_token", "internal_service_available", available.toString())
      ErrorLogger.tree.e("Refresh token - service available: $available")
    }
  }
}
