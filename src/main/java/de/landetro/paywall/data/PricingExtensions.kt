/*
 * Turns Google Play Billing subscription details into ProductType values and formats their prices.
 * The pricing-phase helpers read ISO 8601 billing periods such as P1M or P1Y as day counts, month
 * counts or TrialPeriod values, and turn micro-unit prices into doubles or currency strings. The
 * list extensions keep or map products by their offers, matching regular tags, a single offer tag,
 * or PromoGoogleOffer tag sets looked up by product id. Each mapping picks one offer per product
 * and passes it to toProductType, which sorts its phases into a regular, trial or intro product.
 */
package de.landetro.paywall.data

import android.content.Context
import com.android.billingclient.api.ProductDetails
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToInt
import timber.log.Timber

//2700000L => 2,7€

fun ProductDetails.PricingPhase.durationInDays(): Int {
    // The unit is the last character and the count is everything between the leading P and that
    // unit, so "P3M" gives 3 × 30 = 90; a count that doesn't parse gives 0, and a day or other
    // unit returns the count unchanged.
    val length = billingPeriod.length
    val time = billingPeriod.substring(1, length - 1).toIntOrNull() ?: 0
    return when (billingPeriod.last()) {
        'W' -> time * 7
        'M' -> time * 30
        'Y' -> time * 365
        else -> time
    }
}

fun ProductDetails.PricingPhase.priceDouble(): Double = priceAmountMicros / 1_000_000.0

fun ProductDetails.PricingPhase.formattedPrice(): String {
    return format(priceAmountMicros.toFloat(), priceCurrencyCode)
}

fun ProductDetails.PricingPhase.monthPrice(): String {
    // A Long divided by a Float gives a Float, so "P1Y" at 47_990_000 micros gives 47_990_000 / 12
    // ≈ 3_999_167 micros, and format then shows it floored, as 3.99.
    val raw = priceAmountMicros / duration() * 100f
    val floor = kotlin.math.round(raw) / 100f
    return format(floor, priceCurrencyCode, true)
}

private fun ProductDetails.PricingPhase.duration(): Float {
    // Reads only the single character at index 1 as the count and index 2 as the unit, so "P6M"
    // gives 6, "P1Y" gives 12 and any other unit gives 1.
    return when (billingPeriod[2]) {
        'M' -> billingPeriod[1].digitToInt().toFloat()
        'Y' -> (billingPeriod[1].digitToInt() * 12).toFloat()
        else -> 1f
    }
}

private fun format(
    price: Float,
    currencyCode: String,
    rounding: Boolean = false,
): String {
    var priceFormatter = getPriceFormatter(currencyCode)
    priceFormatter.currency = Currency.getInstance(currencyCode)
    if (rounding) {
        // FLOOR makes monthly prices cut off extra digits rather than round them up.
        priceFormatter.roundingMode = RoundingMode.FLOOR
    }
    return priceFormatter.format(price / 1_000_000f)
}

/**
 * Euro prices are formatted with a locale that uses the currency,
 * all other prices with the default locale.
 */
private fun getPriceFormatter(currencyCode: String): NumberFormat {
    // Locale.GERMANY's currency is the euro, so only euro prices take the locale search below.
    val isCurrencyOfCountry =
        currencyCode == Currency.getInstance(Locale.GERMANY).currencyCode

    return if (isCurrencyOfCountry) {
        NumberFormat.getCurrencyInstance(getLocalFromISO(currencyCode))
    } else {
        NumberFormat.getCurrencyInstance(Locale.getDefault())
    }
}

private fun getLocalFromISO(skuCurrencyCode: String): Locale {
    val list = NumberFormat.getAvailableLocales()
    for (loc in list) {
        // The first available locale whose currency formatter uses the code wins, so which euro
        // locale is chosen depends on the platform's locale order.
        val cCode = NumberFormat.getCurrencyInstance(loc).currency?.currencyCode
        if (skuCurrencyCode == cCode) {
            return loc
        }
    }
    return Locale.getDefault()
}

fun Long.discount(discount: Long): String =
    "${(kotlin.math.round((100 - (100 * discount / this)) / 5.0) * 5).roundToInt()}%"

fun ProductDetails.PricingPhase.trialDays(): TrialPeriod {
    // Units are checked from largest to smallest, and the first unit found sets the TrialPeriod
    // type, so "P7D" gives Day(7).
    return when {
        billingPeriod.contains("Y") -> {
            val years = billingPeriod.period('Y')
            TrialPeriod.Year(years)
        }
        billingPeriod.contains("M") -> {
            val months = billingPeriod.period('M')
            TrialPeriod.Month(months)
        }
        billingPeriod.contains("W") -> {
            val weeks = billingPeriod.period('W')
            TrialPeriod.Week(weeks)
        }
        billingPeriod.contains("D") -> {
            val days = billingPeriod.period('D')
            TrialPeriod.Day(days)
        }
        else -> TrialPeriod.TrialMissing
    }
}

private fun String.period(period: Char): Int =
    try {
        // Takes the digits between P and the unit letter, e.g. "P2W" with 'W' gives 2; any parse
        // failure is logged and counts as 0.
        substring(indexOf('P') + 1, indexOf(period)).toInt()
    } catch (e: Exception) {
        Timber.e(e)
        0
    }

/**
 * amount is passed both as the plural quantity and as the format argument.
 */
fun TrialPeriod.period(context: Context): String =
    context.resources.getQuantityString(plural, amount, amount)

fun List<ProductDetails>.filterWihtoutOffers(): List<ProductDetails> {
    return this.filter { details ->
        val pricingPhases = details.subscriptionOfferDetails

        if (pricingPhases.isNullOrEmpty())
            return@filter false

        // Only the first offer is checked, and it must have at least one pricing phase.
        pricingPhases[0].pricingPhases.pricingPhaseList.isNotEmpty()
    }
}

fun List<ProductDetails>.toProductTypes(): List<ProductType> {
    return mapNotNull { details ->
        val pricingPhases = details.subscriptionOfferDetails
        if (pricingPhases.isNullOrEmpty()) return@mapNotNull null
        // A product is dropped unless some offer has no tags or carries "intro" or "freetrial";
        // the first such offer is used.
        if (pricingPhases.any { it.offerTags.hasRegularTags() }.not())
            return@mapNotNull null

        pricingPhases.find { it.offerTags.hasRegularTags() }?.toProductType(details)
    }.sortedByDescending { it.durationInDays }
}

private val regularTags = listOf("intro", "freetrial")
private fun List<String>.hasRegularTags() = this.isEmpty() || regularTags.any { contains(it) }

private fun List<String>.hasRegularTagsAndContains(it: List<String>) =
    it.all { contains(it) } || hasRegularTags()

fun List<ProductDetails>.toProductTypes(offerTag: String) =
    mapNotNull { details ->
        val pricingPhases = details.subscriptionOfferDetails
        if (pricingPhases.isNullOrEmpty()) return@mapNotNull null
        if (pricingPhases.any { it.containsTags(offerTag) }.not())
            return@mapNotNull null

        // Unlike the other overloads, these results are left in the product order.
        pricingPhases.find { it.containsTags(offerTag) }?.toProductType(details)
    }

fun List<ProductDetails>.toProductTypes(offers: List<PromoGoogleOffer>): List<ProductType> {
    return mapNotNull { details ->
        val offerCodes = offers.find { it.productId == details.productId }?.offerTags
            ?: return@mapNotNull null
        val pricingPhases = details.subscriptionOfferDetails
        if (pricingPhases.isNullOrEmpty()) return@mapNotNull null
        // A product passes if some offer holds every promo tag or is a regular offer.
        if (pricingPhases.any { it.offerTags.hasRegularTagsAndContains(offerCodes) }.not())
            return@mapNotNull null

        details
    }
        .map { details ->
            offers.first { it.productId == details.productId }.offerTags to details
        }
        .map { (offerCodes, details) ->
            // Prefer the offer carrying all promo tags, otherwise fall back to a regular offer
            (details.subscriptionOfferDetails
                ?.find { offerCodes.isNotEmpty() && it.offerTags.containsAll(offerCodes) }
                ?: details.subscriptionOfferDetails?.find { it.offerTags.hasRegularTags() })
                ?.toProductType(details)
                ?: return emptyList()
        }
        .sortedByDescending { it.durationInDays }
}

private fun ProductDetails.SubscriptionOfferDetails.containsTags(offerTag: String) =
    offerTags.contains(offerTag)

/**
 * The base phase is the most expensive one; maxBy throws NoSuchElementException on an empty phase
 * list.
 */
private fun ProductDetails.SubscriptionOfferDetails.toProductType(details: ProductDetails): ProductType {
    val pricingPhases = pricingPhases.pricingPhaseList
    val basePhase = pricingPhases.maxBy { it.priceAmountMicros }
    return when {
        pricingPhases.size < 2 -> {
            regularProduct(this, details, basePhase)
        }
        // Exactly one paid and one free phase makes a trial product; two paid phases fall through
        // to the intro case with no trial.
        pricingPhases.size == 2 && pricingPhases.find { it.priceAmountMicros == 0L } != null -> {
            val trial = pricingPhases.find { it.priceAmountMicros == 0L }!!
            trialProduct(this, details, basePhase, trial)
        }
        else -> {
            // For [free P7D, 4.99, 9.99], the intro phase is 4.99, the base is 9.99 and the trial
            // is Day(7).
            val introPhase = pricingPhases.filter { it.priceAmountMicros != 0L }
                .minBy { it.priceAmountMicros }
            introProduct(
                offer = this,
                details = details,
                basePhase = basePhase,
                introPhase = introPhase,
                trialPeriod = if (pricingPhases.size > 2) pricingPhases.find { it.priceAmountMicros == 0L }
                    ?.trialDays()
                else null,
            )
        }
    }
}

fun List<ProductDetails>.filterWithOffers(offers: List<PromoGoogleOffer>): List<ProductDetails> {
    return this.mapNotNull { details ->
        val offerCodes =
            offers.firstOrNull { it.productId == details.productId }?.offerTags ?: return@mapNotNull null

        details.subscriptionOfferDetails?.mapNotNull {
            // A product is kept as soon as one of its offers holds every promo tag; with an empty
            // tag list any product that has offers passes.
            if (it.containsTagsSequence(offerCodes)) details else null
        }?.firstOrNull()
    }

}

/**
 * Checks only that each tag is present, not their order or how many times they appear.
 */
private fun ProductDetails.SubscriptionOfferDetails.containsTagsSequence(offerTags: List<String>) =
    this.offerTags.containsAll(offerTags)
