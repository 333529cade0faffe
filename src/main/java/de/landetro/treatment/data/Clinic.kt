/*
 * Gson model of a clinic page: a header section, content sections and an optional description.
 */
package de.landetro.treatment.data

import com.google.gson.annotations.SerializedName

data class Clinic(
    @SerializedName("consultation_clinic")
    val clinic: ClinicSection,
    @SerializedName("items")
    val items: List<ClinicSection>,
    @SerializedName("description")
    val description: String?
)
