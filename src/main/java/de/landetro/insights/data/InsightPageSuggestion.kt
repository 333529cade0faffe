/*
 * Describes one suggestion entry whose fields are all optional, and derives an id from the fourth
 * slash-separated segment of its deeplink.
 */
package de.landetro.insights.data

import com.google.gson.annotations.SerializedName

data class InsightPageSuggestion(
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "subtitle")
    val subtitle: String?,
    @SerializedName(value = "image")
    val image: String?,
    @SerializedName(value = "deeplink")
    val deeplink: String?,
    @SerializedName(value = "thumbnail")
    val thumbnail: String?,
    @SerializedName(value = "courses_text")
    val coursesText: String?,
    @SerializedName(value = "exercises_text")
    val exercisesText: String?,
) {
    fun deeplinkId(): String {
        return when {
            // Null and empty deeplinks both give an empty string, so callers always get a non-null
            // id.
            deeplink == null -> ""
            deeplink.isEmpty() -> ""
            else -> {
                deeplink.split("/").let {
                    if (it.size > 3) it[3] else ""
                }
            }
        }
    }
}
