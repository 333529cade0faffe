/*
 * Models the result-details JSON that Gson binds by each field's SerializedName key. Every field
 * is nullable, so a section missing from the JSON stays null and must be checked before use.
 */
package de.landetro.results.data

import com.google.gson.annotations.SerializedName
import de.landetro.insights.data.InsightCard

data class ResultsDetails(
    @SerializedName("details")
    val details: Details?,
    @SerializedName("symptoms")
    val symptoms: List<ResultSymptom>?,
    @SerializedName("insights")
    val insights: List<InsightCard>?,
    @SerializedName("doctor_letter")
    val cytaTix: ResultCytaTix?,
    @SerializedName("depression_levels")
    val depressionLevels: List<DepressionLevel>?,
    @SerializedName("factors_section")
    val factors: ResultFactorSection?,
    @SerializedName("disorders_section")
    val disorders: ResultDisorderSection?
)
