/*
 * Models one subscription offer a paywall can show: the Play Billing ProductDetails, the offer
 * token used to buy it, display-ready price strings, and a numeric price, currency code and
 * duration. The sealed base takes a string resource for the info text. Regular and Trial pin that
 * resource, while Intro takes it from its caller. Each subclass adds only its own extras: a
 * description, a trial period, or intro prices with a discount.
 */
package de.landetro.paywall.data

import androidx.annotation.StringRes

import com.android.billingclient.api.ProductDetails

import de.landetro.paywall.R

//single product offer types
sealed class ProductType(
    val product: ProductDetails,
    val offerToken: String,
    val name: String,
    val price: String,
    val monthPrice: String,
    val priceCurrencyCode: String,
    val priceDouble: Double,
    val durationInDays: Int,
    val offerTags: List<String>,
    @StringRes val infoText: Int
) {

    /**
     * Plain base-price offer; adds the product description and always uses the regular description
     * text.
     */
    class Regular(
        product: ProductDetails,
        offerToken: String,
        name: String,
        price: String,
        val description: String,
        monthPrice: String,
        priceCurrencyCode: String,
        priceDouble: Double,
        durationInDays: Int,
        offerTags: List<String>
    ) : ProductType(
        product,
        offerToken,
        name,
        price,
        monthPrice,
        priceCurrencyCode,
        priceDouble,
        durationInDays,
        offerTags,
        R.string.paywall_description_regular
    )

    /**
     * Offer that starts with a trial described by trialPeriod; its info text is fixed to the trial
     * description.
     */
    class Trial(
        product: ProductDetails,
        offerToken: String,
        name: String,
        price: String,
        monthPrice: String,
        priceCurrencyCode: String,
        priceDouble: Double,
        durationInDays: Int,
        offerTags: List<String>,
        val trialPeriod: TrialPeriod
    ) : ProductType(
        product,
        offerToken,
        name,
        price,
        monthPrice,
        priceCurrencyCode,
        priceDouble,
        durationInDays,
        offerTags,
        R.string.paywall_description_trial
    )

    /**
     * Introductory-price offer; trialPeriod defaults to null, but infoText has no default, so
     * every caller must choose the wording, for example by whether a trial is also present.
     */
    class Intro(
        product: ProductDetails,
        offerToken: String,
        name: String,
        price: String,
        val introPrice: String,
        monthPrice: String,
        val introMonthPrice: String,
        val discount: String,
        priceCurrencyCode: String,
        priceDouble: Double,
        durationInDays: Int,
        offerTags: List<String>,
        val trialPeriod: TrialPeriod? = null,
        @StringRes infoText: Int
    ) : ProductType(
        product,
        offerToken,
        name,
        price,
        monthPrice,
        priceCurrencyCode,
        priceDouble,
        durationInDays,
        offerTags,
        infoText
    )

}
