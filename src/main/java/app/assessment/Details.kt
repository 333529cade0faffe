/*
 * JSON record of dates and diagnosis text; the numeric diagnosis is parsed but has no public
 * accessor.
 */
package app.assessment

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("dates")
    val dates: String? = null,
    @SerializedName("diagnosis")
    private val diagnosis: Int? = null,
    @SerializedName("diagnosis_text")
    val text: String? = null
)
