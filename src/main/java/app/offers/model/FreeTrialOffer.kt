/*
 * Offer model that createOfferItem builds from exactly two phases when one of them costs zero. It
 * forwards name as title and the prices to OfferProduct, keeps the parsed trialPeriod and fixes
 * channel to the trial label.
 */
package app.offers.model

import f2.h_2

class FreeTrialOffer(
    product: h_2,
    offerToken: String,
    name: String,
    price: String,
    monthPrice: String,
    priceCurrencyCode: String,
    priceAmount: Double,
    billingPeriodDays: Int,
    offerTags: ArrayList<String>,
    val trialPeriod: TrialPeriod,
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
    channel = R.string.android_discount_card_label_trial,
)
