@file:JvmName("LandetroAuthenticatorKt")

package de.landetro.core.data.api.authentication

import okhttp3.Request

private const val AUTHORIZATION_JWT = "Bearer"
private const val HEADER_AUTHORIZATION = "Authorization"
/**
 * Matched as a substring of the encoded path, so any path containing it counts, such as
 * "/v1/auth/token/revoke".
 */
private const val REFRESH_TOKEN_ENDPOINT = "auth/token"

/**
 * Check if the request contains the refresh token endpoint
 */
fun Request.isRefreshToken(): Boolean = url.encodedPath.contains(REFRESH_TOKEN_ENDPOINT)
