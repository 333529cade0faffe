/*
 * Turns pricing phases into OfferProduct models with display prices. createOfferItem treats the
 * highest-priced phase as the full price. It chooses DescribedOffer, FreeTrialOffer or
 * MixedPhaseOffer from the phase count and whether a zero-price phase exists. Its helpers parse
 * the period string c and pass amounts, held in millionths of a currency unit, through
 * formatPrice. The only shared state is the read-only eligiblePhaseTypes list.
 */
package app.offers.model

import android.content.Context
import f2.f_2
import f2.g_2
import f2.h_2
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToInt

val eligiblePhaseTypes = listOf("intro", "freetrial")

fun billingPeriodDays(phase: f_2): Int {
    // "P3M" gives 3 × 30 = 90 and "P1Y" gives 365; a non-numeric count gives 0, and an unknown
    // unit gives the bare count.
    val count = phase.c.substring(1, phase.c.lastIndex).toIntOrNull() ?: 0
    val multiplier = phase.c.last()
    return when (multiplier) {
        'M' -> count * 30
        'Y' -> count * 365
        'W' -> count * 7
        else -> count
    }
}

/**
 * Keeps entries with a non-null, non-empty j whose first element has a non-empty b.a.
 */
fun List<h_2>.filterWithPricingPhases() = ArrayList(
    filter { offer ->
        val phases = offer.j ?: return@filter false
        phases.isNotEmpty() && phases[0].b.a.isNotEmpty()
    }
)

fun formatPrice(
    price: Float,
    currencyCode: String,
    decimalsToFloor: Boolean,
): String {
    // A currency equal to that of Locale.GERMANY gets the first available locale whose formatter
    // uses it; other currencies use the default locale.
    val deviceCurrencyCode = Currency.getInstance(Locale.GERMANY).currencyCode

    val numberFormat = if (currencyCode == deviceCurrencyCode) {
        val locale = NumberFormat.getAvailableLocales().firstOrNull {
            currencyCode == NumberFormat.getCurrencyInstance(it).currency?.currencyCode
        } ?: Locale.getDefault()

        NumberFormat.getCurrencyInstance(locale)
    } else {
        NumberFormat.getCurrencyInstance(Locale.getDefault())
    }
    numberFormat.currency = Currency.getInstance(currencyCode)

    if (decimalsToFloor) {
        // FLOOR truncates, so 4.999 shows as 4.99 rather than 5.00.
        numberFormat.roundingMode = RoundingMode.FLOOR
    }

    return numberFormat.format((price / 1_000_000f))
}

fun formatPhasePrice(phase: f_2) =
    formatPrice(phase.a.toFloat(), phase.b, false)

fun formatMonthlyPrice(phase: f_2): String {
    val price = phase.a.toFloat()
    val duration = phase.c
    // The month count comes from the digit at index 1 and the unit at index 2: "P1Y" divides by
    // 12, "P3M" by 3, and other units by 1.
    val number = when (duration[2]) {
        'Y' -> duration[1].digitToInt() * 12
        'M' -> duration[1].digitToInt()
        else -> 1
    }.toFloat()
    // Rounds to two decimals of the millionths value: 59_990_000 over "P1Y" gives 4_999_166.67,
    // which formatPrice floors to 4.99.
    val rounded = (Math.rint((price / number * 100f).toDouble())).toFloat() / 100f
    return formatPrice(rounded, phase.b, true)
}

/**
 * An empty tag list, or any "intro" or "freetrial" tag, returns true.
 */
fun ArrayList<String>.isIntroOrTrialOnly(): Boolean {
    return when {
        isEmpty() -> true
        any { it in eligiblePhaseTypes } -> true
        else -> false
    }
}

/**
 * Parses the text between 'P' and characterMark, so "P7D" with 'D' gives 7; a failure goes to
 * Sb.b_2.a.c and yields 0.
 */
private fun String.parsePeriodCount(characterMark: Char): Int {
    return try {
        val period = substring(
            startIndex = indexOf('P') + 1,
            endIndex = indexOf(characterMark),
        )
        period.toInt()
    } catch (e: Exception) {
        Sb.b_2.a.c(e)
        0
    }
}

/**
 * The first unit letter found, checked in the order Y, M, W, D, picks the plural resource, so
 * "P2W" gives 2 with the week plurals; a string with none of them gives UndefinedTrialPeriod.
 */
fun f_2.toTrialPeriod(): TrialPeriod {
    val period = c
    return when {
        period.contains("Y") -> CountedTrialPeriod(
            period.parsePeriodCount(characterMark = 'Y'),
            R.plurals.free_trial_period_year,
        )
        period.contains("M") -> CountedTrialPeriod(
            period.parsePeriodCount(characterMark = 'M'),
            R.plurals.free_trial_period_month,
        )
        period.contains("W") -> CountedTrialPeriod(
            period.parsePeriodCount(characterMark = 'W'),
            R.plurals.free_trial_period_week,
        )
        period.contains("D") -> CountedTrialPeriod(
            period.parsePeriodCount(characterMark = 'D'),
            R.plurals.free_trial_period_day,
        )
        else -> UndefinedTrialPeriod
    }
}

fun TrialPeriod.formatQuantityText(context: Context): String {
    val r = context.resources
    // quantity both selects the plural form and fills its number placeholder.
    return r.getQuantityString(pluralsRes, quantity, quantity)
}

fun g_2.createOfferItem(product: h_2): OfferProduct {
    val phases = this.b.a
    // The phase list must be non-empty because maxBy throws otherwise; the costliest phase becomes
    // the full price.
    val originalPhase = phases.maxBy { it.a }
    val offerTags = this.c

    return if (phases.size < 2) {
        // DescribedOffer
        DescribedOffer(
            product = product,
            offerToken = this.a,
            name = product.f,
            price = formatPhasePrice(originalPhase),
            description = product.g,
            monthPrice = formatMonthlyPrice(originalPhase),
            priceCurrencyCode = originalPhase.b,
            priceAmount = originalPhase.a / 1_000_000.0,
            billingPeriodDays = billingPeriodDays(originalPhase),
            offerTags = offerTags,
        )
    } else {
        val freeTrialPhase = phases.firstOrNull { it.a == 0L }
        if (phases.size == 2 && freeTrialPhase != null) {
            // FreeTrialOffer
            FreeTrialOffer(
                product = product,
                offerToken = this.a,
                name = product.f,
                price = formatPhasePrice(originalPhase),
                monthPrice = formatMonthlyPrice(originalPhase),
                priceCurrencyCode = originalPhase.b,
                priceAmount = originalPhase.a / 1_000_000.0,
                billingPeriodDays = billingPeriodDays(originalPhase),
                offerTags = offerTags,
                trialPeriod = freeTrialPhase.toTrialPeriod(),
            )
        } else {
            // MixedPhaseOffer
            val introOfferPhase = phases
                .filterNot { it.a == 0L }
                .minBy { it.a }
            // Two-phase offers with a free phase already went to FreeTrialOffer, so a trial is
            // parsed only when there are three or more phases.
            val freeTrialPeriod = if (phases.size > 2 && freeTrialPhase != null) {
                freeTrialPhase.toTrialPeriod()
            } else {
                null
            }

            // The intro is the cheapest paid phase. The discount takes 100 minus the intro's whole
            // percent of the full price and rounds it to a multiple of 5: 6_600_000 against
            // 10_000_000 gives 34, then 6.8, then 7, so "35%".
            MixedPhaseOffer(
                product = product,
                offerToken = this.a,
                name = product.f,
                price = formatPhasePrice(originalPhase),
                introPrice = formatPhasePrice(introOfferPhase),
                monthPrice = formatMonthlyPrice(originalPhase),
                introMonthPrice = formatMonthlyPrice(introOfferPhase),
                discount = "${
                    (Math.rint((100L - (100L * introOfferPhase.a) / originalPhase.a) / 5.0) * 5).roundToInt()
                }%",
                priceCurrencyCode = originalPhase.b,
                priceAmount = originalPhase.a / 1_000_000.0,
                billingPeriodDays = billingPeriodDays(originalPhase),
                offerTags = offerTags,
                trialPeriod = freeTrialPeriod,
                channel = if (freeTrialPeriod != null) {
                    R.string.android_discount_card_label_trial_2
                } else {
                    R.string.android_discount_card_label
                },
            )
        }
    }
}
