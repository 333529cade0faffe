/*
 * Gson model of a category with color, tag and title; the image URL may be null.
 */
package de.landetro.dashboard.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("color") val color: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("tag") val tag: String,
    @SerializedName("title") val title: String,
)
