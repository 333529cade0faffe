/*
 * Contract for the plain key-value store: objects, maps, strings, booleans, integers and string
 * sets. Getters with a fallback or default never return null; only getString(key) can.
 */
package de.landetro.core.data.storage

interface Storage {
    fun set(key: String, `object`: Any, clazz: Class<*>)
    /**
     * Returns fallback when the key is absent or its value can't be read as clazz.
     */
    fun <T> get(key: String, clazz: Class<T>, fallback: T): T
    fun setMap(key: String, map: Map<*, *>)
    /**
     * Returns an empty map when nothing is stored.
     */
    fun <K, V> getMap(key: String): MutableMap<K, V>
    fun setString(key: String, value: String)
    fun getString(key: String): String?
    fun getString(key: String, defaultValue: String): String
    fun setBoolean(key: String, value: Boolean)
    fun getBoolean(key: String): Boolean
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun setInteger(key: String, value: Int)
    fun getInteger(key: String): Int
    fun setStringSet(key: String, value: Set<String>)
    fun getStringSet(key: String): Set<String>
    fun removeValue(key: String)
    fun removeAllValues()
}
