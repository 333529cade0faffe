/*
 * Gson request body pairing an otp string with a password, both non-null.
 */
package de.landetro.authorization.model

import com.google.gson.annotations.SerializedName

data class NewPasswordBody(
    @SerializedName("otp") val otp: String,
    @SerializedName("password") val password: String
)
