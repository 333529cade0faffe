/*
 * Gson-mapped header block whose image, title and text strings come from matching JSON keys.
 */
package de.landetro.treatment.data

import com.google.gson.annotations.SerializedName

data class TreatmentPartnerHeader(
    @SerializedName("image")
    val image: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String,
)
