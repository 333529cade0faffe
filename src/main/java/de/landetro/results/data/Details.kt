/*
 * Carries date text and a diagnosis given both as a number and as text, each nullable.
 */
package de.landetro.results.data

import com.google.gson.annotations.SerializedName

data class Details(
        @SerializedName("dates") val dates: String?,

        @SerializedName("diagnosis") val diagnosis: Int?,

        @SerializedName("diagnosis_text") val text: String?
)
