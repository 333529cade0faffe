/*
 * Pairs an original product id with its offer product id, both read from JSON. Each product is
 * written to a Parcel as two strings, original first, which ValidateVoucherModel relies on when it
 * writes and reads its list.
 */
package de.landetro.paywall.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VoucherProduct(
    @SerializedName("original_product")
    val original: String, @SerializedName("offer_product")
    val offer: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(original)
        parcel.writeString(offer)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VoucherProduct> {
        override fun createFromParcel(parcel: Parcel): VoucherProduct {
            // Reads original then offer, the order writeToParcel uses; !! throws if either string
            // comes back null.
            return VoucherProduct(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VoucherProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherProduct> = Creator()
    }
}
