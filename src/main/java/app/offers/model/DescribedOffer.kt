/*
 * Offer model that createOfferItem builds when there are fewer than two pricing phases. It passes
 * name as title and the prices to OfferProduct, keeps the description text and fixes channel to
 * R.string.common_description.
 */
package app.offers.model

import f2.h_2

class DescribedOffer(
    product: h_2,
    offerToken: String,
    name: String,
    price: String,
    val description: String,
    monthPrice: String,
    priceCurrencyCode: String,
    priceAmount: Double,
    billingPeriodDays: Int,
    offerTags: ArrayList<String>,
) : OfferProduct(
    product = product,
    offerToken = offerToken,
    title = name,
    initialPrice = price,
    initialMonthPrice = monthPrice,
    priceCurrencyCode = priceCurrencyCode,
    priceAmount = priceAmount,
    billingPeriodDays = billingPeriodDays,
    offerTags = offerTags,
    channel = R.string.common_description,
)
