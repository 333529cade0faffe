/*
 * Holds one suggested item parsed from JSON, with every field nullable, and pulls one path segment
 * out of its deeplink.
 */
package insight

import com.google.gson.annotations.SerializedName

data class InsightPageSuggestion(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("courses_text") val coursesText: String?,
    @SerializedName("exercises_text") val exercisesText: String?,
) {
    // Fourth "/"-separated part of the deeplink, or "" if there is none
    fun getDeeplinkTarget(): String {
        deeplink ?: return ""
        if (deeplink.isEmpty()) return ""
        // For example, "a/b/c" splits into three parts and gives "", while "a/b/c/d" gives "d".
        val split = deeplink.split("/")
        return if (split.size > 3) split[3] else ""
    }
}
