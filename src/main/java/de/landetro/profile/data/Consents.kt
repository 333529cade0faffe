/*
 * Gson model that reads a JSON "items" array into ThirdPartyToolEntry records.
 */
package de.landetro.profile.data

import com.google.gson.annotations.SerializedName

data class Consents(
    @SerializedName("items") val items: List<ThirdPartyToolEntry>
)
