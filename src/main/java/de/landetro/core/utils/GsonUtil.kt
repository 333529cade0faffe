/*
 * Singleton wrapper that parses JSON strings either into typed objects through the injected Gson
 * or into an org.json JSONObject.
 */
package de.landetro.core.utils

import com.google.gson.Gson

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONObject

@Singleton
class GsonUtil @Inject constructor(
    private val gson: Gson
) {

    fun <T> fromJson(json: String, javaClass: Class<T>): T {
        return gson.fromJson(json, javaClass)
    }

    /**
     * Throws JSONException when the string is not a valid JSON object.
     */
    fun jsonFromString(string: String): JSONObject {
        return JSONObject(string)
    }

}
