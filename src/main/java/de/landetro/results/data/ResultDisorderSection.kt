/*
 * Groups disorders under a title and text as read from JSON. Unlike its items, it is not
 * Parcelable.
 */
package de.landetro.results.data

import com.google.gson.annotations.SerializedName

data class ResultDisorderSection(
        @SerializedName("title") val title: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("items") val items: List<ResultDisorder>?)
