package de.landetro.authorization.model

import com.google.gson.annotations.SerializedName

/**
 * The new account's credentials, sent nested in a SignupBody.
 */
data class Account(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String
)
