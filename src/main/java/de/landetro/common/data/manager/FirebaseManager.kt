package de.landetro.common.data.manager

import com.google.firebase.messaging.FirebaseMessaging

import javax.inject.Inject

/**
 * Manager for interacting with Firebase-related functionalities.
 *
 * This class provides utility methods to check the auto-initialization status of Firebase
 * and to retrieve the FCM (Firebase Cloud Messaging) device token.
 *
 * @property isAutoInitEnabled A [Boolean] indicating whether Firebase Cloud Messaging's
 * auto-initialization is enabled.
 */
class FirebaseManager @Inject constructor() {
    val isAutoInitEnabled: Boolean
        get() = FirebaseMessaging.getInstance().isAutoInitEnabled

    /**
     * Delivers the token asynchronously once the fetch completes; a failed fetch yields null, and
     * the failure's exception is not passed on.
     */
    fun token(callback: (token: String?) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            callback(if (task.isSuccessful) task.result else null)
        }
    }
}
