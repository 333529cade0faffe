/*
 * Builds ProductType values from the pricing phases of one subscription offer. Each builder takes
 * the token and tags from the offer and the name from the product. Base price, monthly price,
 * currency, numeric price and duration all come from basePhase, so every variant reports the
 * recurring price. The extra phase passed to trialProduct or introProduct supplies only that
 * variant's own data.
 */
@file:JvmName("ProductTypeKt")

package de.landetro.paywall.data

import com.android.billingclient.api.ProductDetails

import de.landetro.paywall.R

//helper function to convert google pricing phases to products
fun regularProduct(
    offer: ProductDetails.SubscriptionOfferDetails,
    details: ProductDetails,
    basePhase: ProductDetails.PricingPhase
): ProductType.Regular {
    return ProductType.Regular(
        details,
        offer.offerToken,
        details.name,
        basePhase.formattedPrice(),
        details.description,
        basePhase.monthPrice(),
        basePhase.priceCurrencyCode,
        basePhase.priceDouble(),
        basePhase.durationInDays(),
        offer.offerTags
    )
}

/**
 * firstPhase only sets the trial length; none of its prices reach the result.
 */
fun trialProduct(
    offer: ProductDetails.SubscriptionOfferDetails,
    details: ProductDetails,
    basePhase: ProductDetails.PricingPhase,
    firstPhase: ProductDetails.PricingPhase
): ProductType.Trial {
    return ProductType.Trial(
        details,
        offer.offerToken,
        details.name,
        basePhase.formattedPrice(),
        basePhase.monthPrice(),
        basePhase.priceCurrencyCode,
        basePhase.priceDouble(),
        basePhase.durationInDays(),
        offer.offerTags,
        trialPeriod = firstPhase.trialDays()
    )
}

fun introProduct(
    offer: ProductDetails.SubscriptionOfferDetails,
    details: ProductDetails,
    basePhase: ProductDetails.PricingPhase,
    introPhase: ProductDetails.PricingPhase,
    trialPeriod: TrialPeriod?
): ProductType.Intro {
    // The discount compares base and intro micros. The info text switches to the trial-info
    // wording whenever trialPeriod is non-null, so an intro offer that also has a trial gets its
    // own message.
    return ProductType.Intro(
        details,
        offer.offerToken,
        details.name,
        basePhase.formattedPrice(),
        introPhase.formattedPrice(),
        basePhase.monthPrice(),
        introPhase.monthPrice(),
        basePhase.priceAmountMicros.discount(introPhase.priceAmountMicros),
        basePhase.priceCurrencyCode,
        basePhase.priceDouble(),
        basePhase.durationInDays(),
        offer.offerTags,
        trialPeriod,
        infoText = if (trialPeriod != null) R.string.paywall_discount_trial_info else R.string.paywall_description_discount
    )
}
