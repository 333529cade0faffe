/*
 * Maps an original product id to the product id a voucher offers in its place. It has value
 * equality and is written to a Parcel as two strings, with the original first.
 */
package app.offers.model

import android.os.Parcel
import android.os.Parcelable
import Q5.b_2
import app.course.ParcelableCreator

/**
 * Both ids are non-null, but either may be empty; VoucherValidation.getProductIds falls back to
 * originalProduct when offerProduct is empty.
 */
class VoucherProduct(@b_2("original_product") val originalProduct: String,
                     @b_2("offer_product") val offerProduct: String
) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherProduct> = ParcelableCreator(24) as Parcelable.Creator<VoucherProduct>
    }

    override fun toString(): String = "VoucherProduct(original=$originalProduct, offer=$offerProduct)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherProduct) return false

        if (originalProduct != other.originalProduct) return false
        if (offerProduct != other.offerProduct) return false

        return true
    }

    override fun hashCode(): Int {
        var result = originalProduct.hashCode()
        result = 31 * result + offerProduct.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    /**
     * A reader must take the two strings in this same order. VoucherValidation also calls this
     * method directly for each element of its list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.originalProduct)
        dest.writeString(this.offerProduct)
    }
}
