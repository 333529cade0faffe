/*
 * Carries a named result's text, subtitle and its front and back image references, all nullable
 * strings mapped from JSON by Gson.
 */
package de.landetro.results.data

import com.google.gson.annotations.SerializedName

data class ResultData(
        @SerializedName("name") val name: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("back_image") val backImage: String?,
        @SerializedName("front_image") val frontImage: String?
)
