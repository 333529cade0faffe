/*
 * Progress data from JSON, with getters that turn it into display values.
 */
package app.support

import com.google.gson.annotations.SerializedName

data class ProgressStatus(
    @SerializedName("progress_percentage")
    private val progressPercentage: Float? = null,
    @SerializedName("days_left")
    private val _daysLeft: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("details")
    val details: String? = null
) {
    /**
     * A missing value gives an empty string; 7 gives "7".
     */
    val daysLeftText: String
        get() = _daysLeft?.toString().orEmpty()

    /**
     * Multiplies by 100, e.g. 0.5 gives 50.0; a missing value gives 0.
     */
    val progressPercentageText: Float
        get() = progressPercentage?.let { (it * 100) } ?: 0f
}
