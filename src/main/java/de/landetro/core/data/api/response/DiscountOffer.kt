/*
 * A Parcelable discount offer that pairs a product ID with an offer tag; @Parcelize generates the
 * parceling code, so it can be passed in a Bundle.
 */
package de.landetro.core.data.api.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountOffer(
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("offer_tag")
    val offerTag: String
) : Parcelable
