package de.landetro.common.view.legal.model

import com.google.gson.annotations.SerializedName

/**
 * List of consent accepted items.
 *
 * @property items List of accepted consent items.
 * @constructor Create consent request.
 */
class ConsentRequest(
    @SerializedName("items")
    val items: List<ConsentAcceptedItems>
)
