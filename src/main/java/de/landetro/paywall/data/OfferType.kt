/*
 * Gson maps the JSON value "churn" to CHURN and "promo" to DISCOUNT.
 */
package de.landetro.paywall.data

import com.google.gson.annotations.SerializedName

enum class OfferType {
    @SerializedName("churn") CHURN,
    @SerializedName("promo") DISCOUNT
}
