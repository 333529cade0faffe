/*
 * Gson model of one item from the server. isAccepted is the only var, so it can be changed on an
 * existing instance, and it defaults to false when built in Kotlin.
 */
package de.landetro.profile.data

import com.google.gson.annotations.SerializedName

data class ThirdPartyToolEntry(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String,
    @SerializedName("version") val version: String,
    @SerializedName("is_accepted") var isAccepted: Boolean = false
)
