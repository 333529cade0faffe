/*
 * Stores notification state (the push token, whether push is enabled, and whether notification
 * permission was denied) as properties backed by SafeStorage under fixed keys, with the plain
 * Storage used only to remove a token key.
 */
package de.landetro.common.data.manager

import de.landetro.core.data.safestorage.SafeStorage
import de.landetro.core.data.storage.Storage

import javax.inject.Inject
import javax.inject.Singleton

private const val NOTIFICATION_PUSH_ENABLED = "NOTIFICATION_PUSH_ENABLED"
/**
 * The token uses this same key in both storages, so the setter's removal targets the matching
 * plain entry.
 */
private const val NOTIFICATION_PUSH_TOKEN = "NOTIFICATION_PUSH_TOKEN"
private const val PERMISSION_DENIED = "PERMISSION_DENIED"

@Singleton
class NotificationsManager @Inject constructor(
    private val storage: Storage,
    private val safeStorage: SafeStorage
) {
    var notificationPushToken: String?
        get() = safeStorage.getString(NOTIFICATION_PUSH_TOKEN)
        set(pushToken) {
            // The secure write comes first, and only then is the plain copy removed.
            safeStorage.setString(NOTIFICATION_PUSH_TOKEN, pushToken)
            // Drop any token still kept in the plain storage
            storage.removeValue(NOTIFICATION_PUSH_TOKEN)
        }

    var pushEnabled: Boolean
        get() = safeStorage.getBoolean(NOTIFICATION_PUSH_ENABLED)
        set(value) = safeStorage.setBoolean(NOTIFICATION_PUSH_ENABLED, value)

    var isPermissionDenied: Boolean
        get() = safeStorage.getBoolean(PERMISSION_DENIED)
        set(value) = safeStorage.setBoolean(PERMISSION_DENIED, value)
}
