/*
 * Keeps the sign-in state: the auth token, the access and refresh tokens and the client id go to
 * SafeStorage, while the feature list and the app-lock flag go to plain Storage. invalidateTokens
 * only sets a flag. While it is set, the access-token read returns the INVALID_TOKEN placeholder,
 * and the next refresh-token read returns it too and clears the flag. User ids are taken from the
 * last USER_ID_LENGTH characters of a token. The device id is created on first use and kept until
 * clearClientData wipes both stores.
 */
package de.landetro.core.data.manager

import de.landetro.core.data.api.JsonWebToken
import de.landetro.core.data.safestorage.SafeStorage
import de.landetro.core.data.storage.Storage
import de.landetro.core.utils.DecodeUtils
import de.landetro.core.utils.UuidSource
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

private const val STORAGE_AUTH_TOKEN = "STORAGE_AUTH_TOKEN"
private const val STORAGE_AUTH_JWT = "STORAGE_AUTH_JWT"
private const val STORAGE_AUTH_REFRESH = "STORAGE_AUTH_REFRESH"
private const val STORAGE_CLIENT_ID = "STORAGE_CLIENT_ID"
private const val STORAGE_CLIENT_FEATURES = "STORAGE_CLIENT_FEATURES"
private const val STORAGE_CLIENT_HAS_APP_LOCKED = "STORAGE_CLIENT_HAS_APP_LOCKED"
private const val STORAGE_INVALIDATE_TOKENS = "STORAGE_INVALIDATE_TOKENS"
private const val INVALID_TOKEN = ".faketoken."
private const val USER_ID_LENGTH = 16

@Singleton
class AuthManager @Inject constructor(
    private val storage: Storage,
    private val safeStorage: SafeStorage,
    private val uuidSource: UuidSource,
    private val decodeUtils: DecodeUtils
) {

    fun setAuthToken(authToken: String) {
        safeStorage.setString(STORAGE_AUTH_TOKEN, authToken)
    }

    fun getAuthToken(): String? {
        return getSafeValue(STORAGE_AUTH_TOKEN)
    }

    fun setCredentials(accessToken: String, refreshToken: String) {
        safeStorage.setString(STORAGE_AUTH_JWT, accessToken)
        safeStorage.setString(STORAGE_AUTH_REFRESH, refreshToken)
    }

    /**
     * The flag is left set here, so repeated access-token reads keep giving INVALID_TOKEN until
     * getRefreshToken runs.
     */
    fun getJWTToken(): String? {
        return when {
            safeStorage.getBoolean(STORAGE_INVALIDATE_TOKENS) -> INVALID_TOKEN
            else -> getSafeValue(STORAGE_AUTH_JWT)
        }
    }

    fun getRefreshToken(): String? {
        return when {
            // Only this branch clears the flag, so the refresh-token read ends the invalidated
            // state.
            safeStorage.getBoolean(STORAGE_INVALIDATE_TOKENS) -> {
                safeStorage.removeValue(STORAGE_INVALIDATE_TOKENS)
                INVALID_TOKEN
            }
            else -> getSafeValue(STORAGE_AUTH_REFRESH)
        }
    }

    fun invalidateTokens() {
        safeStorage.setBoolean(STORAGE_INVALIDATE_TOKENS, true)
    }

    /**
     * Returns "" when no auth token is stored.
     */
    fun getShortUserId(): String {
        return getAuthToken()?.substringToken() ?: ""
    }

    /**
     * Uses the JWT's uuid when decoding yields one. A 36-character uuid gives its last 16
     * characters. Otherwise it falls back to the short id from the auth token.
     */
    fun getDecodedLoggedUserId(): String {
        return decodeUtils.decodeJWTToken(getJWTToken())?.uuid?.substringToken()
            ?: getShortUserId()
    }

    /**
     * expiresAt is taken as seconds and scaled to milliseconds; 1700000000 becomes 1700000000000.
     * A missing token or expiry gives false. An IllegalArgumentException during decoding or
     * conversion forces a refresh.
     */
    fun shouldRefreshToken(): Boolean {
        return try {
            val expiresAt = decodeUtils.decodeJWTToken(getJWTToken())?.expiresAt?.toLong()
            return expiresAt != null && DateTime(expiresAt * 1000).isBeforeNow
        } catch (e: java.lang.IllegalArgumentException) {
            true
        }
    }

    /**
     * A 20-character string gives its last 16 characters; a 10-character string is returned
     * unchanged.
     */
    private fun String.substringToken() = if (this.length < USER_ID_LENGTH) {
        this
    } else {
        this.takeLast(USER_ID_LENGTH)
    }

    /**
     * Either a non-empty auth token or a non-empty JWT is enough. While tokens are invalidated the
     * JWT read is the non-empty placeholder, so this stays true.
     */
    fun isAuthorized(): Boolean {
        val authToken = getAuthToken()
        val jwtToken = getJWTToken()

        return when {
            authToken.isNullOrEmpty() && jwtToken.isNullOrEmpty() -> false
            else -> true
        }
    }

    /**
     * The first call stores a new uuid; later calls return the stored one until clearClientData
     * removes it.
     */
    fun getDeviceUuid(): String {
        return getClientId() ?: uuidSource.provideUuid().also { setClientId(it) }
    }

    private fun setClientId(clientId: String) {
        safeStorage.setString(STORAGE_CLIENT_ID, clientId)
    }

    private fun getClientId(): String? {
        return getSafeValue(STORAGE_CLIENT_ID)
    }

    /**
     * Also wipes the client id and the invalidation flag, so the next getDeviceUuid makes a new
     * id.
     */
    fun clearClientData() {
        storage.removeAllValues()
        safeStorage.removeAllValues()
    }

    /**
     * Duplicate feature names collapse into one entry.
     */
    fun setUserFeatures(features: List<String>) {
        storage.setStringSet(STORAGE_CLIENT_FEATURES, features.toSet())
    }

    fun getUserFeatures(): Set<String> {
        return storage.getStringSet(STORAGE_CLIENT_FEATURES)
    }

    fun setAppLocked(value: Boolean) {
        storage.setBoolean(STORAGE_CLIENT_HAS_APP_LOCKED, value)
    }

    fun hasAppLocked(): Boolean {
        return storage.getBoolean(STORAGE_CLIENT_HAS_APP_LOCKED)
    }

    private fun getSafeValue(key: String) = safeStorage.getString(key)
}
