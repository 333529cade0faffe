/*
 * Offer model that createOfferItem builds when neither simpler model fits. It carries the
 * formatted intro and full prices, both monthly figures and a rounded discount string. The
 * trialPeriod is optional, and the caller chooses the channel label; name becomes the title in
 * OfferProduct.
 */
package app.offers.model

import androidx.annotation.StringRes
import f2.h_2

class MixedPhaseOffer(
    product: h_2,
    offerToken: String,
    name: String,
    price: String,
    val introPrice: String,
    monthPrice: String,
    val introMonthPrice: String,
    val discount: String,
    priceCurrencyCode: String,
    priceAmount: Double,
    billingPeriodDays: Int,
    offerTags: ArrayList<String>,
    val trialPeriod: TrialPeriod?,
    @StringRes channel: Int,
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
    channel = channel,
)
