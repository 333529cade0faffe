/*
 * Gson-mapped treatment partner content: a header, a button label with its url, a list of item
 * entries and a closing disclaimer.
 */
package de.landetro.treatment.data

import com.google.gson.annotations.SerializedName

data class TreatmentPartnerModel(
    @SerializedName("header")
    val header: TreatmentPartnerHeader,
    @SerializedName("button")
    val button: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("items")
    val items: List<TreatmentPartnerItem>,
    @SerializedName("disclaimer")
    val disclaimer: String,
)
