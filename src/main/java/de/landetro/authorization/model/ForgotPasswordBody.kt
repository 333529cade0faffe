/*
 * Gson request body with an email and a resend flag defaulting to true.
 */
package de.landetro.authorization.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordBody(
    @SerializedName("email") val email: String,
    @SerializedName("resend") val resend: Boolean = true
)
