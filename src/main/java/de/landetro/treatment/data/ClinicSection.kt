/*
 * Gson model of one text block; title, details and image may each be null.
 */
package de.landetro.treatment.data

import com.google.gson.annotations.SerializedName

data class ClinicSection(
    @SerializedName("title")
    val title: String?,
    @SerializedName("details")
    val details: String?,
    @SerializedName("image")
    val image: String?
)
