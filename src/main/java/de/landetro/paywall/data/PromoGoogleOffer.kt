/*
 * A Gson-mapped, Parcelable pair of a product id and its offer tags.
 */
package de.landetro.paywall.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class PromoGoogleOffer(
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("offer_tags")
    val offerTags: List<String>
) : Parcelable {

    /**
     * Joins the id and the list text with a hyphen; for example, "sub" with tags a and b gives
     * "sub-[a, b]".
     */
    override fun toString(): String = "$productId-$offerTags"
}
