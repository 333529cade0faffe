/*
 * Contract for a key-value store of objects, string sets, strings and booleans; get and getString
 * return null when nothing usable is stored.
 */
package de.landetro.core.data.safestorage

interface SafeStorage {
    fun set(key: String, `object`: Any, clazz: Class<*>)
    fun <T> get(key: String, clazz: Class<T>): T?
    fun setStringSet(key: String, value: Set<String>)
    fun getStringSet(key: String): Set<String>
    fun setString(key: String, value: String?)
    fun getString(key: String): String?
    fun setBoolean(key: String, value: Boolean)
    /**
     * Defaults to false, so an unset flag reads as false.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean
    fun removeValue(key: String)
    fun removeAllValues()
}
