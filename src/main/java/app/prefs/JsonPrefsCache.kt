/*
 * Reads JSON-encoded string maps from SharedPreferences through Gson and writes booleans back
 * asynchronously with apply().
 */
package app.prefs

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.HashMap

class JsonPrefsCache(
  val sharedPreferences: SharedPreferences,
  val gson: Gson,
) {

  fun getMap(key: String): Map<String, String> {
    val serializedValue = sharedPreferences.getString(key, null)
    // Parameterized type for Map<String, String>
    val type = TypeToken.getParameterized(Map::class.java, String::class.java, String::class.java).type
    // A missing key yields a null string, which Gson.fromJson turns into null, so the result falls
    // back to an empty HashMap.
    val hashMap = gson.fromJson(serializedValue, TypeToken.get(type)) as Map<String, String>?
    return hashMap ?: HashMap()
  }

  fun setBoolean(key: String, value: Boolean) {
    sharedPreferences.edit().putBoolean(key, value).apply()
  }
}
