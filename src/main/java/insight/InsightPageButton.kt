/*
 * Holds a button's title and link, read from JSON by Gson.
 */
package insight

import com.google.gson.annotations.SerializedName

data class InsightPageButton(
    @SerializedName("title") val title: String,
    @SerializedName("link") val link: String
)
