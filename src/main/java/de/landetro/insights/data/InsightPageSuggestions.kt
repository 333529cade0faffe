/*
 * Groups suggestions under an optional section title into three lists of the same entry type,
 * courses, singles and categories, any of which may be null rather than empty.
 */
package de.landetro.insights.data

import com.google.gson.annotations.SerializedName

data class InsightPageSuggestions(
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "courses")
    val courses: List<InsightPageSuggestion>?,
    @SerializedName(value = "singles")
    val singles: List<InsightPageSuggestion>?,
    @SerializedName(value = "categories")
    val categories: List<InsightPageSuggestion>?
)
