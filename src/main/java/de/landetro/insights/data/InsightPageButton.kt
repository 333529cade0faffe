/*
 * Holds a page button's title and link, both declared non-null, as read from JSON.
 */
package de.landetro.insights.data

import com.google.gson.annotations.SerializedName

data class InsightPageButton(
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "link")
    val link: String
)
