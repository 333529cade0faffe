/*
 * Implements Storage on an unqualified SharedPreferences, writing each change with apply. Objects
 * and maps are stored as Gson JSON strings through putString. Reads give a fallback or default
 * instead of null where the contract allows. A stored object that cannot be parsed is removed so
 * it fails only once.
 */
package de.landetro.core.data.storage

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class SharedPreferencesStorage @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) : Storage {

    override fun set(key: String, `object`: Any, clazz: Class<*>) {
        val element = gson.toJson(`object`, clazz)
        putString(key, element)
    }

    /**
     * Missing keys and JSON null give fallback. A parse failure also deletes the entry before
     * returning fallback.
     */
    override fun <T> get(key: String, clazz: Class<T>, fallback: T): T {
        return try {
            val jsonString = sharedPreferences.getString(key, null)
            gson.fromJson(jsonString, clazz) ?: fallback
        } catch (e: Exception) {
            removeValue(key)
            fallback
        }
    }

    override fun setMap(key: String, map: Map<*, *>) {
        val jsonString = gson.toJson(map)
        putString(key, jsonString)
    }

    /**
     * Parsed as a map of String to String whatever K and V are. A missing key gives an empty
     * HashMap.
     */
    override fun <K, V> getMap(key: String): MutableMap<K, V> {
        val jsonString = sharedPreferences.getString(key, null)
        val type = TypeToken.getParameterized(
            Map::class.java,
            String::class.java,
            String::class.java
        ).type
        return gson.fromJson(jsonString, type) as MutableMap<K, V>? ?: hashMapOf()
    }

    override fun setString(key: String, value: String) {
        putString(key, value)
    }

    override fun getString(key: String): String? {
        return sharedPreferences.getString(key, null)
    }

    override fun getString(key: String, defaultValue: String): String {
        // With a non-null default, a missing key returns defaultValue, which the !! relies on.
        return sharedPreferences.getString(key, defaultValue)!!
    }

    override fun setBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    override fun getBoolean(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    override fun setInteger(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    /**
     * A missing key reads as 0.
     */
    override fun getInteger(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }

    override fun setStringSet(key: String, value: Set<String>) {
        sharedPreferences.edit().putStringSet(key, value).apply()
    }

    override fun getStringSet(key: String): Set<String> {
        // Never null: a missing key yields an empty set.
        return sharedPreferences.getStringSet(key, mutableSetOf()) ?: mutableSetOf()
    }

    override fun removeValue(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    override fun removeAllValues() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Shared by set, setMap and setString so each string write goes through one apply.
     */
    private fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }
}
