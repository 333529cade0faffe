/*
 * Pairs one product id with its list of offer tags and gives the pair value equality. It can
 * travel through an Android Parcel, which holds the id first and the tag list second.
 */
package app.offers.model

import android.os.Parcel
import android.os.Parcelable
import Q5.b_2
import app.course.ParcelableCreator

class ProductOfferTags(@b_2("product_id") val productId: String, @b_2("offer_tags") val offerTags: kotlin.collections.List<String>) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOfferTags> = ParcelableCreator(22) as Parcelable.Creator<ProductOfferTags>
    }

    /**
     * Joins the id and the list with a hyphen, so id "p1" with tags [a, b] gives "p1-[a, b]".
     */
    override fun toString(): String = "$productId-$offerTags"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductOfferTags) return false

        if (productId != other.productId) return false
        if (offerTags != other.offerTags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = result * 31 + offerTags.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    /**
     * Order matters: whatever rebuilds this object from the Parcel must read the string first and
     * the string list second.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.productId)
        dest.writeStringList(this.offerTags)
    }
}
