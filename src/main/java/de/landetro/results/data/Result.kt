/*
 * Describes one listed result with its texts, thumbnail and deeplink, every field a nullable
 * string read from JSON.
 */
package de.landetro.results.data

import com.google.gson.annotations.SerializedName

data class Result(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("thumbnail") val thumbnail: String?,
        @SerializedName("deeplink") val deeplink: String?
)
