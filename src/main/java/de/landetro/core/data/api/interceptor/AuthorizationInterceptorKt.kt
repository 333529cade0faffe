/*
 * Holds the header name and the templates the authorization interceptor fills via String.format.
 */
@file:JvmName("AuthorizationInterceptorKt")

package de.landetro.core.data.api.interceptor

internal const val HEADER_AUTHORIZATION = "Authorization"

internal const val AUTHORIZATION_FORMAT = "LANDETRO %s"
internal const val AUTHORIZATION_JWT =     "Bearer %s"
