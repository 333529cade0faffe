package de.landetro.common.view.legal.model

import com.google.gson.annotations.SerializedName

/**
 * Representation of an available consent item.
 *
 * @property uuid Unique identifier of the consent item.
 * @property type Type of the consent.
 * @property text Legal text to be read for the consent.
 * @property highlight Highlight text of the legal text.
 * @property isAccepted Bool if this consent was accepted.
 * @property isMandatory Bool if this consent is mandatory.
 * @property version Version of the item.
 * @property isSelected Bool to check if consent is selected.
 * @constructor Create consent options item.
 */
data class ConsentOptionsItems(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("type") val type: String,
    @SerializedName("text") val text: String,
    @SerializedName("highlight") val highlight: String,
    @SerializedName("is_accepted") val isAccepted: Boolean,
    @SerializedName("is_mandatory") val isMandatory: Boolean,
    @SerializedName("version") val version: String,
    var isSelected: Boolean = false
)
