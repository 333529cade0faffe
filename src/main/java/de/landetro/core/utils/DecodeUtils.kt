/*
 * Reads the claims out of a dot-separated JWT by Base64-decoding the second segment and mapping
 * that JSON onto JsonWebToken with the injected Gson; a null token returns null.
 */
package de.landetro.core.utils

import android.util.Base64

import com.google.gson.Gson

import de.landetro.core.data.api.JsonWebToken

import javax.inject.Inject

class DecodeUtils @Inject constructor(
    private val gson: Gson
) {

    fun decodeJWTToken(token: String?): JsonWebToken? {
        if (token != null) {
            val tokenParts = token.split(".")

            // A token without any dot yields one part and returns null.
            if (tokenParts.size >= 2) {
                val claims = decodeJwt(tokenParts[1])
                return gson.fromJson(claims, JsonWebToken::class.java)
            }
        }
        return null
    }

    private fun decodeJwt(encoded: String): String {
        // Android Base64.decode throws IllegalArgumentException on malformed input.
        val data = Base64.decode(encoded, Base64.URL_SAFE)
        return String(data, Charsets.UTF_8)
    }
}
