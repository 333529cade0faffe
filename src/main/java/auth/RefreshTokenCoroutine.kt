/*
 * Asks the auth API for a refreshed token, using no arguments.
 */
package auth

suspend fun AuthDependencies.refreshToken() =
    api.refreshToken()
