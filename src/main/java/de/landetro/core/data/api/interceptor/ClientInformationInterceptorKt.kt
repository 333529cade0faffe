/*
 * Defines the header names and the content type that ClientInformationInterceptor attaches to
 * every request; the X-Android-* names are custom headers.
 */
@file:JvmName("ClientInformationInterceptorKt")

package de.landetro.core.data.api.interceptor

internal const val HEADER_CONTENT_TYPE = "Content-Type"
internal const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
internal const val HEADER_APP_VERSION =    "X-Android-App-Version"
internal const val HEADER_SYSTEM_VERSION = "X-Android-System-Version"
internal const val HEADER_DEVICE_VERSION = "X-Android-Device-Version"

internal const val CONTENT_TYPE = "application/json"
