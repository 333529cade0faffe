package de.landetro.common.view.legal.model

import com.google.gson.annotations.SerializedName

/**
 * Object representation of available consents.
 *
 * @property items List of consent items.
 * @constructor Create consent options.
 */
data class ConsentOptions(
    @SerializedName("items")
    val items: List<ConsentOptionsItems>,
    var mandatoryConsents: Int = 0
)
