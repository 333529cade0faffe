/*
 * Parcelable offer entry whose fields each carry a b_2 key; id, type and googleOffers are the only
 * non-null ones.
 */
package app.offers.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import Q5.b_2

@Parcelize
data class OfferItem(
    @b_2("uuid") val id: String,
    @b_2("type") val type: OfferType,
    @b_2("title") val title: String?,
    @b_2("subtitle") val subtitle: String?,
    @b_2("card_image_url") val cardImageUrl: String?,
    @b_2("product_id") val productId: String?,
    @b_2("offer_tag") val offerTag: String?,
    @b_2("googleplay_offers") val googleOffers: List<ProductOfferTags>,
) : Parcelable {
    /**
     * Yields type and googleOffers joined by a hyphen.
     */
    override fun toString(): String = "$type-$googleOffers"
}
