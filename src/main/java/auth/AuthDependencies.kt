/*
 * Bundles the auth API, session storage and task executor for auth extension calls.
 */
package auth

import app.ui.TaskExecutor

import de.landetro.core.data.api.AuthApi

import session.storage.SessionStorageManager

class AuthDependencies(
    val api: AuthApi,
    val authManager: SessionStorageManager,
    val executor: TaskExecutor
)
