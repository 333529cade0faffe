/*
 * Reports whether the user has the editor feature and whether the app is locked, and invalidates
 * tokens, all by delegating to AuthManager.
 */
package de.landetro.core.data

import de.landetro.core.data.manager.AuthManager
import javax.inject.Inject

private const val EDITOR_FEATURE = "editor"

class UserAuthFeatures @Inject constructor(private val authManager: AuthManager) {

    val isEditor: Boolean
        get() = authManager.getUserFeatures().contains(EDITOR_FEATURE)

    fun hasAppLocked(): Boolean = authManager.hasAppLocked()

    fun invalidateTokens() {
        authManager.invalidateTokens()
    }
}
