/*
 * A handshake reply whose JSON field apikey is read into authToken.
 */
package de.landetro.core.data.api.response

import com.google.gson.annotations.SerializedName

data class HandshakeResponse(
    @SerializedName("apikey")
    val authToken: String
) : BaseResponse()
