/*
 * Holds one list entry of thumbnail, title and text, parsed by Gson.
 */
package de.landetro.insights.data

import com.google.gson.annotations.SerializedName

data class InsightListModel(
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String
)
