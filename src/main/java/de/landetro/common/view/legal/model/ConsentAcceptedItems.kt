package de.landetro.common.view.legal.model

import com.google.gson.annotations.SerializedName

/**
 * Representation of an accepted consent item with the item's uuid and if it was accepted.
 *
 * @property uuid Unique identifier of the consent item.
 * @property type Type of the consent, not serialized.
 * @property isAccepted Bool if this consent is accepted.
 * @constructor Create accepted consent item.
 */
data class ConsentAcceptedItems(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("is_accepted")
    var isAccepted: Boolean,
    @Transient
    val type: String
)
