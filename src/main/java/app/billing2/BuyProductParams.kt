/*
 * Carries the product to buy together with its offer token string.
 */
package app.billing2

import f2.h_2

data class BuyProductParams(
    val product: h_2,
    val offerToken: String
)
