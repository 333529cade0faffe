/*
 * Holds a list of OfferItem values, tagged by b_2 as items.
 */
package app.offers.model

import Q5.b_2

data class DiscountOffers(@b_2("items") val offers: List<OfferItem>)
