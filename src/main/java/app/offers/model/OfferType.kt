/*
 * Two offer kinds, each tagged with a b_2 name: churn, promo.
 */
package app.offers.model

import Q5.b_2

enum class OfferType {
    @b_2("churn") CHURN,
    @b_2("promo") DISCOUNT,
}
