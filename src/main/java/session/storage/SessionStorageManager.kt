/*
 * Persists the client id, auth tokens and a feature list: the id and tokens go through the
 * PreferenceStore, and the features go into the JsonPrefsCache's SharedPreferences.
 */
package session.storage

import app.decode.DecodeUtils
import app.parcel2.ViewHolderFactory
import app.preferences2.PreferenceStore
import app.prefs.JsonPrefsCache
import java.util.UUID

/**
 * 세션 스토리지 관리
 */
class SessionStorageManager(
    private val storage: JsonPrefsCache,
    private val safeStorage: PreferenceStore,
    private val uuidSource: ViewHolderFactory,
    private val decodeUtils: DecodeUtils,
) {

    /**
     * Returns an existing client id or creates a new one.
     */
    fun getClientId(): String {
        // The id is created on the first call and saved, so later calls read back the same UUID
        // string.
        var clientId = safeStorage.getString("STORAGE_CLIENT_ID")
        if (clientId == null) {
            clientId = UUID.randomUUID().toString()
            safeStorage.putString2("STORAGE_CLIENT_ID", clientId)
        }
        return clientId
    }

    fun getAuthToken(): String? {
        // While the invalidate flag is set (default false), a fixed literal is returned instead of
        // the stored JWT, which may be null.
        return if (safeStorage.getBoolean("STORAGE_INVALIDATE_TOKENS", false)) {
            ".faketoken."
        } else {
            safeStorage.getString("STORAGE_AUTH_JWT")
        }
    }

    fun saveAuthTokens(accessToken: String, refreshToken: String) {
        safeStorage.putString2("STORAGE_AUTH_JWT", accessToken)
        safeStorage.putString2("STORAGE_AUTH_REFRESH", refreshToken)
    }

    /**
     * Copying into a HashSet drops duplicates and order, and apply writes asynchronously.
     */
    fun saveFeatures(features: List<String>) {
        storage.sharedPreferences.edit()
            .putStringSet("STORAGE_CLIENT_FEATURES", HashSet(features))
            .apply()
    }

    companion object {

        /**
         * Returns the last 16 characters of the [String].
         */
        fun lastSixteenChars(string: String): String =
            if (string.length >= 16)
                /**
                 * For a 20-character string this is substring(4), the last 16 characters; shorter
                 * strings come back unchanged.
                 */
                string.substring(string.length - 16)
            else
                string
    }
}
