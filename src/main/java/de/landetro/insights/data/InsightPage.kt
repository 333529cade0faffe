/*
 * Holds one insight page as Gson reads it from JSON, mapping snake_case keys such as insight_id
 * and published_at onto Kotlin properties, with nested suggestion groups, an optional button and a
 * list of items.
 */
package de.landetro.insights.data

import com.google.gson.annotations.SerializedName

/**
 * Only id, feedbackEnabled, items and publishedAt are declared non-null; every other field may be
 * absent and read as null.
 */
data class InsightPage(
    @SerializedName(value = "insight_id")
    val id: String,
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "text")
    val text: String?,
    @SerializedName(value = "image")
    val image: String?,
    @SerializedName(value = "suggestions")
    val suggestions: InsightPageSuggestions?,
    @SerializedName(value = "button")
    val button: InsightPageButton?,
    @SerializedName(value = "feedback_enabled")
    val feedbackEnabled: Boolean,
    @SerializedName(value = "items")
    val items: List<InsightListModel>,
    @SerializedName(value = "reading_time")
    val readingTime: Int?,
    @SerializedName(value = "published_at")
    val publishedAt: String
)
