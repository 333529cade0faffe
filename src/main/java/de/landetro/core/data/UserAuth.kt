/*
 * Exposes authorization state, the token refresh check, the app lock setting and client data
 * removal, each forwarded directly to AuthManager.
 */
package de.landetro.core.data

import de.landetro.core.data.manager.AuthManager
import javax.inject.Inject

class UserAuth @Inject constructor(
    private val authManager: AuthManager
) {

    val isAuthorized: Boolean
        get() = authManager.isAuthorized()

    fun shouldRefreshToken(): Boolean = authManager.shouldRefreshToken()

    fun setAppLocked(isLocked: Boolean) {
        authManager.setAppLocked(isLocked)
    }

    fun remove() {
        authManager.clearClientData()
    }
}
