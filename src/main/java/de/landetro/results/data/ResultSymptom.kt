/*
 * Pairs a symptom name with its list of data entries from JSON.
 */
package de.landetro.results.data

import com.google.gson.annotations.SerializedName

data class ResultSymptom(
        @SerializedName("name") val name: String?,
        @SerializedName("data") val data: List<ResultData>?)
