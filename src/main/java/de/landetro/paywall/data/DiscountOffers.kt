/*
 * A Gson wrapper that maps the JSON "items" array to DiscountOffer objects.
 */
package de.landetro.paywall.data

import com.google.gson.annotations.SerializedName

data class DiscountOffers(@SerializedName("items") val offers: List<DiscountOffer>)
