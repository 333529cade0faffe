/*
 * Groups titled suggestions into course, single and category lists, any of which may be absent
 * from the JSON.
 */
package insight

import com.google.gson.annotations.SerializedName

data class InsightPageSuggestions(
    @SerializedName("title") val title: String?,
    @SerializedName("courses") val courses: List<InsightPageSuggestion>?,
    @SerializedName("singles") val singles: List<InsightPageSuggestion>?,
    @SerializedName("categories") val categories: List<InsightPageSuggestion>?,
)
