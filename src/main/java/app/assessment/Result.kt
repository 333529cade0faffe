/*
 * One result item from JSON: id, title, subtitle, thumbnail and deeplink strings, each null when
 * missing.
 */
package app.assessment

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
    @SerializedName("deeplink")
    val deeplink: String? = null
)
