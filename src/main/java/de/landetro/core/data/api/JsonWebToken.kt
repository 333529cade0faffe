/*
 * Holds a token's uuid and exp claims as Gson reads them, and either may be null.
 */
package de.landetro.core.data.api

import com.google.gson.annotations.SerializedName

data class JsonWebToken(
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("exp") val expiresAt: Long?
)
