/*
 * Reads and writes app settings kept in two stores: JSON maps in the JsonPrefsCache, and scalar
 * flags and the profile in the PreferenceStore. saveAppConfig merges new parameters into the
 * combined view from subscribeUserToTopic and writes the result back as JSON under
 * STORAGE_APP_CONFIG. getAuthTokenHash derives a short identifier from the session token.
 */
package app.settings

import app.prefs.JsonPrefsCache
import app.prefs.SharedPrefsHolder
import app.preferences2.PreferenceStore
import app.support.UserProfile
import app.toast.RemoteConfigTestTool
import session.storage.SessionStorageManager
import com.google.gson.Gson

class SettingsManager(
    val storage: JsonPrefsCache,
    val safeStorage: PreferenceStore,
    val appStorage: SharedPrefsHolder,
    val gson: Gson,
    val remoteConfigTestTool: RemoteConfigTestTool,
    val authManager: SessionStorageManager
) {
    @JvmField
    var configLoaded = false
    @JvmField
    var cachedUserId: String? = null

    fun saveAppConfig(params: Map<String, Any>) {
        // Because the base map includes the Firebase params and any test overrides, those values
        // are written into STORAGE_APP_CONFIG too. Example: stored {a:1}, Firebase {b:2} and new
        // {a:3} save {a:3, b:2}.
        saveMap("STORAGE_APP_CONFIG", params, subscribeUserToTopic())
    }

    val profile: UserProfile
        get() {
            val emailToken = safeStorage
            val profile = emailToken.getString("STORAGE_PROFILE")
            // A null parse result falls back to UserProfile(0).
            return gson.c(UserProfile::class.java, profile) as UserProfile? ?: UserProfile(0)
        }

    /**
     * The decoded token's uuid is tried only when the profile has an email. With no email, no
     * decoded token or no uuid, the last sixteen characters of the stored STORAGE_AUTH_TOKEN are
     * used instead, and an empty string if that is also absent.
     */
    fun getAuthTokenHash(): String? {
        val hash = profile.email?.let { emailToken ->
            authManager.tokenDecoder.decode(authManager.rawToken())?.let { decodedToken ->
                decodedToken.uuid?.let { uuid ->
                    SessionStorageManager.lastSixteenChars(uuid)
                } ?: authManager.safeStorage.getString("STORAGE_AUTH_TOKEN")
                    ?.let { SessionStorageManager.lastSixteenChars(it) }
            } ?: authManager.safeStorage.getString("STORAGE_AUTH_TOKEN")
                ?.let { SessionStorageManager.lastSixteenChars(it) }
        } ?: authManager.safeStorage.getString("STORAGE_AUTH_TOKEN")
            ?.let { SessionStorageManager.lastSixteenChars(it) }
        return hash ?: ""
    }

    fun isFirebaseTrackingEnabled(): Boolean {
        return safeStorage.getBoolean("STORAGE_FIREBASE_TRACKING", false) as Boolean
    }

    fun isFacebookTrackingEnabled(): Boolean {
        return safeStorage.getBoolean("STORAGE_FACEBOOK_TRACKING", false) as Boolean
    }

    /**
     * Later sources overwrite earlier ones on the same key. Example: config {x:1}, Firebase params
     * {x:2} and overrides {x:3} give {x:3}.
     */
    fun subscribeUserToTopic(): HashMap<String, Any> {
        val mutableMap = HashMap<String, Any>(storage.getMap( "STORAGE_APP_CONFIG"))
        mutableMap.putAll(storage.getMap( "STORAGE_FIREBASE_PARAMS"))
        if (remoteConfigTestTool.configOverrides.isNotEmpty()) {
            mutableMap.putAll(remoteConfigTestTool.configOverrides)
        }
        return mutableMap
    }

    fun saveMap(
        key: String,
        newMap: Map<String, Any>,
        currentMap: Map<String, Any>
    ) {
        // Working on a copy leaves both input maps unchanged, and entries in newMap replace equal
        // keys.
        val mutableMapOf = HashMap<String, Any>(currentMap)
        mutableMapOf.putAll(newMap)
        val prefs = storage
        // apply() updates memory at once and writes to disk in the background, without reporting
        // failure.
        prefs.sharedPreferences.edit().putString(key, prefs.gson.h(mutableMapOf.javaClass, mutableMapOf)).apply()
    }
}
