package app.prefs

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.internal.b_2

import T5.a_2

import java.util.HashMap

class JsonPrefsCache(
  val sharedPreferences: SharedPreferences,
  val gson: Gson,
) {

  fun getMap(key: String): Map<String, String> {
    val serializedValue = sharedPreferences.getString(key, null)
    // Parameterized type for Map<String, String>
    val type = a_2<Map<String, String>>(b_2(null, Map::class.java, String::class.java, String::class.java)).b
    // If parsing yields null, an empty HashMap is returned, so callers never receive null.
    val hashMap = gson.d(serializedValue, a_2<Map<String, String>>(type)) as Map<String, String>?
    return hashMap ?: HashMap()
  }

  fun setBoolean(key: String, value: Boolean) {
    // apply() commits in memory at once and writes to disk asynchronously.
    sharedPreferences.edit().putBoolean(key, value).apply()
  }
}
