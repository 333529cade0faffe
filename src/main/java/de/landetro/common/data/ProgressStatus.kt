/*
 * Holds Gson-mapped progress fields and exposes display values, turning nulls into empty text or
 * zero.
 */
package de.landetro.common.data

import com.google.gson.annotations.SerializedName

data class ProgressStatus(
    @SerializedName("progress_percentage") private val progressPercentage: Float?,
    @SerializedName("days_left") private val _daysLeft: Int?,
    @SerializedName("text") val text: String?,
    @SerializedName("details") val details: String?,
) {
    val daysLeft: String
        get() = _daysLeft?.toString() ?: ""

    /**
     * Multiplies by 100, so 0.25 becomes 25f; null gives 0f.
     */
    val progress: Float
        get() = progressPercentage?.times(100) ?: 0f
}
