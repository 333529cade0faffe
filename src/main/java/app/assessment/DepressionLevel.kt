/*
 * A selectable level read from JSON: title, details text and selected flag, each null when
 * missing.
 */
package app.assessment

import com.google.gson.annotations.SerializedName

data class DepressionLevel (
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("details")
    val details: String? = null,
    @SerializedName("is_selected")
    val isSelected: Boolean? = null
)
