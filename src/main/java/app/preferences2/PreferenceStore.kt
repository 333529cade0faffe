/*
 * Wraps SharedPreferences with typed reads and writes and stores whole objects as JSON made by
 * Gson, so putObject and getObject need the same key and class to round-trip.
 */
package app.preferences2

import android.content.SharedPreferences

import com.google.gson.Gson

class PreferenceStore(private val preferences: SharedPreferences, private val gson: Gson){

    fun putBoolean(key: String, value: Boolean) {
        // apply() writes asynchronously, so the value is not yet on disk when this returns.
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean) = preferences.getBoolean(key, defaultValue)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * A missing key gives null instead of a default.
     */
    fun getString(key: String): String? = preferences.getString(key, null)

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun putObject(value: Any, clazz: Class<*>, key: String) {
        putString(key, gson.toJson(value, clazz))
    }

    fun getObject(clazz: Class<*>, key: String): Any? {
        return try {
            // Any exception while parsing removes the stored entry, so a broken value fails only
            // once and later reads find no entry.
            gson.fromJson(getString(key), clazz)
        } catch (_: Exception) {
            // drop the stored value that could not be parsed
            remove(key)
            null
        }
    }
}
