/*
 * Bundles the context, profile API, task executor, response checker and session storage that the
 * profile actions read from it.
 */
package profile

import android.content.Context

import app.network.ResponseErrorHandler

import app.ui.TaskExecutor

import de.landetro.profile.api.ProfileApi

import session.storage.SessionStorageManager

class ProfileManager(
    val context: Context,
    val api: ProfileApi,
    val executor: TaskExecutor,
    val responseValidator: ResponseErrorHandler,
    val authManager: SessionStorageManager,
)
