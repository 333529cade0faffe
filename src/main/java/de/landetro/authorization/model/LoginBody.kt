package de.landetro.authorization.model

import com.google.gson.annotations.SerializedName

/**
 * The credentials of a login, under "email" and "password".
 */
data class LoginBody(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
