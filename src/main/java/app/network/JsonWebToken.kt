/*
 * Gson-mapped token claims: uuid, and exp read as expiresAt; either is null when absent.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class JsonWebToken(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("exp")
    val expiresAt: Long?
)
