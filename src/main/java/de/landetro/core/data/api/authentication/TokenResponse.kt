/*
 * Holds the accessToken and refreshToken JSON fields, which Gson maps by their @SerializedName
 * keys.
 */
package de.landetro.core.data.api.authentication

import com.google.gson.annotations.SerializedName

data class TokenResponse(
  @SerializedName("accessToken")
  val accessToken: String,
  @SerializedName("refreshToken")
  val refreshToken: String,
)
