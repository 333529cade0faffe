/*
 * One title-and-text entry of the model's items list, mapped by Gson.
 */
package de.landetro.treatment.data

import com.google.gson.annotations.SerializedName

data class TreatmentPartnerItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String,
)
