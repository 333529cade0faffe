/*
 * Holds one titled level with its detail text and whether it is selected, each field nullable from
 * JSON.
 */
package de.landetro.results.data

import com.google.gson.annotations.SerializedName

data class DepressionLevel(
        @SerializedName("title") val title: String?,
        @SerializedName("details") val details: String?,
        @SerializedName("is_selected") val isSelected: Boolean?
)
