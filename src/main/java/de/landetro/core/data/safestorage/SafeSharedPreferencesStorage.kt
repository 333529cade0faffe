/*
 * Implements SafeStorage on the qualified SharedPreferences. Objects are stored as Gson JSON
 * strings under their key, beside plain strings and booleans. Every write uses apply, which
 * updates memory at once and saves to disk in the background.
 */
package de.landetro.core.data.safestorage

import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject

class SafeSharedPreferencesStorage @Inject constructor(
    @EncryptedStorageQualifier private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : SafeStorage {

    override fun set(key: String, `object`: Any, clazz: Class<*>) {
        val element = gson.toJson(`object`, clazz)
        setString(key, element)
    }

    /**
     * A missing key makes Gson return null. A stored value that cannot be parsed into clazz is
     * deleted, and null is returned.
     */
    override fun <T> get(key: String, clazz: Class<T>): T? {
        return try {
            val jsonString = sharedPreferences.getString(key, null)
            gson.fromJson(jsonString, clazz)
        } catch (e: Exception) {
            removeValue(key)
            null
        }
    }

    override fun setStringSet(key: String, value: Set<String>) {
        sharedPreferences.edit().putStringSet(key, value).apply()
    }

    override fun getStringSet(key: String): Set<String> {
        // Never null: a missing key yields an empty set.
        return sharedPreferences.getStringSet(key, mutableSetOf()) ?: mutableSetOf()
    }

    /**
     * A null value removes the key, as SharedPreferences treats putString with null like remove.
     */
    override fun setString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    override fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    override fun setBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    override fun removeValue(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    override fun removeAllValues() {
        sharedPreferences.edit().clear().apply()
    }
}
