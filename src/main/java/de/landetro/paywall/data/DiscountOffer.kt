package de.landetro.paywall.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson ignores Kotlin nullability, so id, type or googleOffers may be null when their keys are
 * missing.
 */
@Parcelize
/**
 * @property id An id of the offer.
 * @property type The type of offer.
 * @property title Display title.
 * @property subtitle Sub title.
 * @property image Image url.
 * @property productId Product id, e.g. de.minddoc.premium.12
 * @property offerTag Offer tag.
 * @property googleOffers List of Google Offers.
 */
data class DiscountOffer(
    @SerializedName("uuid") val id: String,
    @SerializedName("type") val type: OfferType,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("card_image_url") val image: String?,
    @SerializedName("product_id") val productId: String?,
    @SerializedName("offer_tag") val offerTag: String?,
    @SerializedName("googleplay_offers") val googleOffers: List<PromoGoogleOffer>
) : Parcelable {

    /**
     * Prints only type and Google offers, leaving ids, titles and URLs out of logs.
     */
    override fun toString(): String {
        return "$type-$googleOffers"
    }
}
